/*
 * Application subclass that sets up process-wide state. It publishes itself in instance, registers
 * HomeKeyListener for close-system-dialogs broadcasts, sets a StrictMode VM policy, and
 * initializes the data, cache, sound and music singletons. Analytics and both ad SDKs start only
 * in initSDK, which onCreate calls just when a stored flag equals 1. MultiDex is installed in
 * attachBaseContext, which runs before onCreate.
 */
package com.syvavel.zxzxs.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.StrictMode
import androidx.multidex.MultiDex
import com.privetra.microtalk.utils.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.syvavel.zxzxs.analytics.Analytics
import com.syvavel.zxzxs.broadcast.HomeKeyListener
import com.syvavel.zxzxs.cache.ClassesCache
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.cache.MusicCache
import com.syvavel.zxzxs.database.DataBuffer
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.utils.SoundPlayUtils
import com.qq.e.comm.managers.GDTAdSdk

class AppApplication : Application() {

    companion object {
        var instance: AppApplication? = null
    }

    var homeKeyListener: HomeKeyListener? = null

    override fun onCreate() {
        super.onCreate()
        // Must be set before ClassesCache is first touched, because its initializer passes
        // AppApplication.instance to setRes.
        instance = this

        val builder = StrictMode.VmPolicy.Builder()
        homeKeyListener = HomeKeyListener()
        var intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // The receiver stays registered for the whole process and is reachable through
        // homeKeyListener.
        registerReceiver(homeKeyListener, intentFilter)
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        DataBuffer.init()
        // init() has an empty body. Calling it forces the ClassesCache object initializer, which
        // builds the layouts, to run now.
        ClassesCache.init()
        // The value is read and discarded; only the access matters here.
        DbManager.instance
        SoundPlayUtils.init(this)
        MusicCache.init(this)

        // With the default 0, as when the flag was never stored, the SDKs are skipped here.
        // initSDK stays public so it can be called later.
        if(ShareData.getInt(Config.SHAREDATA.SHOW_USER_INSTRUCTIONS, 0) == 1) {
            initSDK()
        }
    }

    /**
     * Starts analytics, the TTAdSdk with a fixed config, and GDTAdSdk, in that order.
     */
    fun initSDK(){
        Analytics.init(this)
        LogUtils.d("TTASDK init  start")
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId(Config.TTA.TTA_APP_ID)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4) //允许直接下载的网络状态
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build(),
            object : TTAdSdk.InitCallback {
                // A failure is only logged; nothing retries and the app continues.
                override fun fail(code: Int, msg: String?) {
                    LogUtils.d("TTASDK init fail $msg")
                }

                override fun success() {
                    LogUtils.d("TTASDK init success")
                }
            })
        GDTAdSdk.init(this, Config.TENCENT.APP_ID);

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Done here so that classes from secondary dex files can load before onCreate runs.
        MultiDex.install(this)
    }


}
