// Stand-in for the Pangle ad SDK's TTFullScreenVideoAd: a plain stand-in written for this project
// from the app's calls. Declared only: no full-screen video is ever loaded here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    void showFullScreenVideoAd(Activity activity);
}
