/*
 * Shows a full-screen launch screen that requests a splash ad and then hands over to MainActivity.
 * On first run, onCreate shows an instructions dialog; accepting it stores a flag and calls
 * initSDK. Either path then waits one second and calls showTTASplash. That method loads the ad
 * into mContainer and arms a 4000 ms fallback on handler. Every outcome (load error, SDK timeout,
 * skip, ad time over, the fallback, or the honor market) ends in goToLauch. goToLauch cancels the
 * pending fallback, starts MainActivity and finishes this activity.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.privetra.microtalk.utils.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.Test
import com.syvavel.zxzxs.analytics.Analytics
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.schedule.Scheduler
import com.syvavel.zxzxs.utils.SoundPlayUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.dialog.UserInstructionsDialog
import com.qq.e.comm.managers.GDTAdSdk
import com.umeng.analytics.MobclickAgent

/**
 * 开屏界面
 */
class LogoActivity() : AppCompatActivity() {
    /**
     * Host for the splash ad view. onCreate sets its height to 92% of the screen, e.g. a 2000 px
     * screen gives (2000 * 0.92).toInt() = 1840 px.
     */
    private var mContainer: FrameLayout? = null

    private var mRoot: View? = null
    private var mAppName: TextView? = null
    private var icon: ImageView? = null
    private var mSkipView: TextView? = null
    /**
     * Replaced in onCreate before anything is posted, so the fallback runnable is always posted
     * and removed on that same instance.
     */
    private var handler: Handler = Handler()
    private var inTime: Long = 0

    /**
     * Fallback posted by showTTASplash after 4000 ms, which is later than the 3000 ms
     * AD_FETCH_TIMEOUT given to the SDK. The SDK's own onTimeout therefore normally fires first.
     */
    var mTimeOutRunable: Runnable = object : Runnable {
        override fun run() {
            goToLauch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Test.activities.add(this)
        LogUtils.d("MainActivity onCreate $savedInstanceState")

        setContentView(R.layout.activity_logo)
        val window = this.window
        val attrs = window.attributes
        // Full screen is requested here through the window attributes and again through setFlags.
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend past the screen decorations.
        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attrs
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        handler = Handler()
        val FULL_SCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(FULL_SCREEN, FULL_SCREEN)//全屏
        setContentView(R.layout.activity_logo)
        mRoot = findViewById(R.id.root)
        icon = findViewById(R.id.app_icon)
        mAppName = findViewById(R.id.appname)
        inTime = System.currentTimeMillis()
        mContainer = findViewById(R.id.ads_contaner)
        val layoutParams = mContainer!!.layoutParams
        layoutParams.height = (SystemUtils.getScreenHeight(this) * 0.92f).toInt()
        mContainer!!.layoutParams = layoutParams

        mAppName?.text = SystemUtils.getAppName(this)

        mSkipView = findViewById(R.id.skip_view)
        // A stored 0, or no stored value at all (default 0), means the dialog has not yet been
        // accepted. Storing 1 in its callback keeps it from appearing on later launches.
        val isShowInstructions =
            ShareData.getInt(Config.SHAREDATA.SHOW_USER_INSTRUCTIONS, 0) == 0
        if (isShowInstructions) {
            val userInstructionsDialog = UserInstructionsDialog(this) {
                ShareData.putInt(Config.SHAREDATA.SHOW_USER_INSTRUCTIONS, 1)
                initSDK()
                Scheduler.delay({
                                    showTTASplash() }, 1000)

            }
            userInstructionsDialog.show()
            // Returning here keeps the splash from being scheduled twice. On this path only the
            // dialog callback schedules it, and it does so after initSDK.
            return
        }

        // On later launches initSDK is not called here, so the splash request runs with whatever
        // SDK state the process already has.
        Scheduler.delay(
            {showTTASplash() },
            1000
        )

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!SystemUtils.isNetworkConnected(this)) {

            return

        }


    }


    /**
     * 初始化广告 SDK
     */
    internal fun initSDK() {
        // Initialization order is sound, analytics, the TT ad SDK, then the GDT SDK. The TT
        // callback only logs, so a failed init blocks nothing that follows.
        SoundPlayUtils.init(this)
        Config.TTA.TTA_APP_ID
        Analytics.init(this)
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId(Config.TTA.TTA_APP_ID)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)//是否支持多进程，true支持
                .build(),
            object : TTAdSdk.InitCallback {
                override fun success() {
                    LogUtils.d("TTASDK init success")
                }

                override fun fail(code: Int, msg: String) {
                    LogUtils.d("TTASDK init fail $msg")
                }
            }
        )
        GDTAdSdk.init(this, Config.TENCENT.APP_ID)

    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Every exit from the splash screen goes through this method, and several listeners can call
     * it.
     */
    internal fun goToLauch() {
        // onError/onTimeout may come first: the fallback must not start MainActivity a second time.
        handler.removeCallbacks(mTimeOutRunable)

        startActivity(Intent(this@LogoActivity, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // destory_total lives in the companion object, so it counts destroyed instances of this
        // activity across the whole process.
        destory_total++

    }


    /**
     * 防止用户返回键退出APP
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Swallowing these keys means the screen can only be left through goToLauch.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    internal fun showTTASplash() {
        // Builds whose market is "honor" skip the ad request and go straight on.
        if (SystemUtils.getMarket(this@LogoActivity).equals("honor")) {
            goToLauch()
            return
        }
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        // Removing before posting keeps at most one fallback pending if this method runs again.
        handler.removeCallbacks(mTimeOutRunable)
        handler.postDelayed(mTimeOutRunable, 4000) //设置超时时间
        //设置开屏广告请求参数
        val adSlot = AdSlot.Builder()
            .setCodeId(Config.TTA.TTA_SPLASH) //广告位id
            .setImageAcceptedSize(1080, 1920)//请求原生广告时候，请务必调用该方法，设置参数为请求广告的view的大小
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //竖屏
            .build()

        // The skip view is hidden. A skip by the user is reported through onAdSkip instead.
        mSkipView!!.visibility = View.GONE

        adNativeLoader.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                LogUtils.d("Splash ad TTA error : message = $message,code = $code")
                goToLauch()
            }

            override fun onTimeout() {
                LogUtils.d(" Splash ad TTA timeout :")
                goToLauch()
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                LogUtils.d("Splash ad TTA: 开屏广告请求成功")
                // Once the ad has loaded, the fallback is cancelled. From then on only onAdSkip or
                // onAdTimeOver moves on to MainActivity.
                handler.removeCallbacks(mTimeOutRunable) //移除超时回调
                //获取SplashView
                val view = ad.splashView
                // Clearing the container first keeps only the newest ad view if a load is
                // delivered more than once.
                mContainer!!.removeAllViews()
                //把splashView 添加到ViewGroup中,注意开屏广告view：width=屏幕宽,height >=75%屏幕高
                mContainer!!.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        LogUtils.d("Splash ad TTA: onAdClicked")
                    }

                    override fun onAdShow(view: View, type: Int) {
                        LogUtils.d("Splash ad TTA: onAdShow")

                    }

                    override fun onAdSkip() {
                        LogUtils.d("Splash ad TTA: onAdSkip")
                        goToLauch()


                    }

                    override fun onAdTimeOver() {
                        LogUtils.d("Splash ad TTA: onAdTimeOver")
                        goToLauch()


                    }
                })


            }

        }, AD_FETCH_TIMEOUT)
    }

    /**
     * Values here are shared by all instances. AD_FETCH_TIMEOUT is the SDK load timeout in
     * milliseconds, passed to loadSplashAd.
     */
    companion object {

        private const val AUTO_HIDE = true
        private const val AD_FETCH_TIMEOUT = 3000
        const val ACTION_PLAY_TTA = 0//今日头条
        const val ACTION_PLAY_TECENT = 1//腾讯
        var bitmap: Bitmap? = null
        var destory_total = 0
    }

}
