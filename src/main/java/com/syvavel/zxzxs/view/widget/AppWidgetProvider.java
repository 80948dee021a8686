/*
 * Widget provider for the app's home-screen widget. It keeps shared display state in static fields
 * and pushes a RemoteViews layout to the widget only while a static change flag is set. onReceive
 * records the first object that gets a broadcast in the static instance field, and onDeleted
 * clears it. onWidgetUpdate does nothing until that field is set, builds its RemoteViews on first
 * use, and clears the flag after each push.
 */
package com.syvavel.zxzxs.view.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;

import java.util.Date;
import java.util.Timer;

public class AppWidgetProvider extends android.appwidget.AppWidgetProvider {
    private static int bottleIcon;
    private static int progress;//百分比
    private static CharSequence volume = "";
    private static String nextTimeStr = "";
    private static String bottleName = "";//水瓶的名字
    private static String bottleVolume = "";//水瓶的容量以及单位
    /**
     * Static, so shared by every provider object; a true value causes one push in onWidgetUpdate,
     * which then resets it.
     */
    private static boolean bDataChanged;
    public static AppWidgetProvider instance;
    private RemoteViews remoteViews;
    private Date nextTime = null;
    Timer timer = null;
    Handler handler = new Handler();

    public static final String ACTION_DRINK = "com.szc.dkzxj.action_drink";
    public static final String ACTION_CHOOSE_BOTTLE = "com.szc.dkzxj.action_choose_bottle";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils.INSTANCE.d("AppWidgetProvider onDeleted");
        instance = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass routes the broadcast to onUpdate or onDeleted, so a deletion clears
        // instance before the check below runs and stores this object again.
        super.onReceive(context, intent);
        LogUtils.INSTANCE.d("AppWidgetProvider onReceive" + AppWidgetProvider.instance);
        // 只在第一次收到广播时记录当前实例
        if (AppWidgetProvider.instance == null) {
            AppWidgetProvider.instance = this;

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName widget = new ComponentName(context, AppWidgetProvider.class);
        }
    }

    private void onWidgetUpdate(final Context context, AppWidgetManager appWidgetManager, ComponentName widget) {
        if (AppWidgetProvider.instance == null)
            return;

        LogUtils.INSTANCE.d("AppWidgetProvider onUpdate");

        // Built once per provider object and reused on later updates.
        if (remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.share_layout);
        }

        if (bDataChanged) {
            LogUtils.INSTANCE.d("onReceive onWidgetUpdate" + AppWidgetProvider.instance);
            // Passing a ComponentName updates every placed widget of this provider at once.
            appWidgetManager.updateAppWidget(widget, remoteViews);
            bDataChanged = false;
        }
    }
}
