// Stand-in for the Pangle ad SDK's TTSplashAd: a plain stand-in written for this project from the
// app's calls. Declared only: no splash ad is ever loaded here.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);
}
