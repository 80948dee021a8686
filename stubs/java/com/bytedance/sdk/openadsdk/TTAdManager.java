// Stand-in for the Pangle ad SDK's TTAdManager: a plain stand-in written for this project from the
// app's calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
