// Stand-in for the Pangle ad SDK's TTAdNative: a plain stand-in written for this project from the
// app's calls. No ad network is reached, so every request answers onError(NO_AD, "no ad ...") on
// the main looper, the path the app already takes when no ad is filled.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdNative {

    static final int NO_AD = 1;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        mainHandler.post(() -> listener.onError(NO_AD, noAd(adSlot)));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mainHandler.post(() -> listener.onError(NO_AD, noAd(adSlot)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        mainHandler.post(() -> listener.onError(NO_AD, noAd(adSlot)));
    }

    private static String noAd(AdSlot adSlot) {
        return "no ad for " + adSlot.getCodeId();
    }
}
