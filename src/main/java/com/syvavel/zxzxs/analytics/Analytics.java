/*
 * Sets up the Umeng analytics SDK and records named events, each tagged with the day it was sent.
 */
package com.syvavel.zxzxs.analytics;

import android.content.Context;

import com.syvavel.zxzxs.utils.SystemUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class Analytics {

    public static void init(Context context) {
        UMConfigure.setLogEnabled(true);
        // The channel argument is the market string from SystemUtils, and SDK log output is
        // switched on just above.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", SystemUtils.INSTANCE.getMarket(context), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    public static void logEvent(Context context, String id) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        HashMap<String, String> map = new HashMap<>();
        // The only attribute is the local date with no time part, so every event sent on one day
        // carries the same value.
        map.put("时间", format.format(new Date()));
        MobclickAgent.onEvent(context, id, map);
    }
}
