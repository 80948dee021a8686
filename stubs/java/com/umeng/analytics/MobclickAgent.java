// Stand-in for the Umeng analytics SDK (com.umeng): a plain stand-in written for this project from
// the app's calls. No analytics service is reached; every call does nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
