// Stand-in for the Tencent GDT ad SDK's RewardVideoAD: a plain stand-in written for this project
// from the app's calls. No video plays; the ad reports its callbacks on the main looper in the
// network's order: loadAD -> onADLoad, onVideoCached; showAD -> onADShow, onADExpose, then, as the
// network does, the server-side reward callback: an HTTP GET, off the main thread, of
// <zxzxs.server>/zxzxs/sign/adCallback?user_id=<id> (the system property that points the app at
// its server, and the path the app server stand-in in stubs/server serves). Once the server has
// answered: onVideoComplete, onReward, onADClose. When no server is set or it can't be reached,
// the reward is not verified and onError is reported instead.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {

    static final String SERVER_PROPERTY = "zxzxs.server";
    static final String CALLBACK_PATH = "/zxzxs/sign/adCallback?user_id=";
    static final int CALLBACK_FAILED = 5002;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        mainHandler.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        mainHandler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            String userId = options == null ? null : options.getUserId();
            new Thread(() -> {
                AdError error = rewardCallback(userId);
                mainHandler.post(() -> {
                    if (error != null) {
                        listener.onError(error);
                        return;
                    }
                    listener.onVideoComplete();
                    Map<String, Object> map = new HashMap<>();
                    map.put("transId", UUID.randomUUID().toString());
                    listener.onReward(map);
                    listener.onADClose();
                });
            }).start();
        });
    }

    /** The network's server-to-server reward callback; null once the server has taken it. */
    private static AdError rewardCallback(String userId) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || userId == null) {
            return new AdError(CALLBACK_FAILED, "no reward callback: server or user id not set");
        }
        HttpURLConnection connection = null;
        try {
            String url = server.replaceAll("/+$", "") + CALLBACK_PATH + URLEncoder.encode(userId, "UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                return new AdError(CALLBACK_FAILED, "reward callback answered HTTP " + code);
            }
            return null;
        } catch (IOException e) {
            return new AdError(CALLBACK_FAILED, "reward callback failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
