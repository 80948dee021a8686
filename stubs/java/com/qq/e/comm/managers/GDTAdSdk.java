// Stand-in for the Tencent GDT ad SDK (com.qq.e): a plain stand-in written for this project from
// the app's calls. There is nothing to set up, so init does nothing.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
