/*
 * Base for data-binding screens. onCreate registers with EventBus when needEventBus is true, takes
 * the DbManager instance, and then inflates the subclass layout into binding. Subclasses must set
 * needEventBus before calling super.onCreate, because the flag is read there and again in
 * onDestroy. The statusColorType value in place when the window attaches selects the status-bar
 * style. Analytics get every resume and pause, and registered screens show a toast for each
 * ToastEvent.
 */
package com.syvavel.zxzxs.view.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.ToastEvent
import com.syvavel.zxzxs.utils.ToastUtils
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * T is the generated binding class for the layout that getLayoutResId returns.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    companion object {
        /**
         * onAttachedToWindow acts only on these two values; any other value leaves the status bar
         * unchanged.
         */
        var STATUS_BLACK_WORDS = 1
        var STATUS_WHITE_WORDS = 2
    }

    /**
     * Assigned in bindViews during onCreate; reading it before then throws.
     */
    lateinit var binding: T

    lateinit var dbManager: DbManager

    //是否需要eventBus
    var needEventBus: Boolean = false

    var statusColorType = STATUS_BLACK_WORDS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration lets @Subscribe methods such as showToast receive events until onDestroy
        // unregisters this activity.
        if (needEventBus) {
            initEvent()
        }

        dbManager = DbManager.instance

        // Runs last in onCreate, so subclasses can use binding only after super.onCreate returns.
        bindViews()
    }

    open fun initEvent() {
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Must see the same needEventBus value that onCreate saw, so that each register has a
        // matching unregister.
        if (needEventBus) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onResume() {
        super.onResume()

        MobclickAgent.onResume(this)
    }


    override fun onPause() {
        super.onPause()

        MobclickAgent.onPause(this)
    }

    protected abstract @LayoutRes fun getLayoutResId(): Int

    /**
     * 将页面资源id和页面相关数据绑定
     */
    protected open fun bindViews() {
        val layoutResId = getLayoutResId()
        binding = DataBindingUtil.setContentView(this, layoutResId)
        // With a lifecycle owner set, LiveData bound in the layout updates the views while this
        // activity is active.
        binding.lifecycleOwner = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs after onCreate, so a type chosen in a subclass's onCreate still takes effect.
        if (statusColorType == STATUS_BLACK_WORDS) {
            setWindowBlackStatusBarColor()
        } else if (statusColorType == STATUS_WHITE_WORDS) {
            setWindowWhiteStatusBarColor()
        }
    }

    fun setStatusWordsType(type:Int) {
        statusColorType = type
    }


    /**
     * 黑色字体状态栏
     */
    fun setWindowBlackStatusBarColor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window.decorView
            // The light-status-bar flag gives dark status-bar icons, and the two layout flags let
            // content draw under the status bar.
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(R.color.translate_color)

        }
    }

    /**
     * 白色字体状态栏
     */
    fun setWindowWhiteStatusBarColor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window.decorView
            // Same as the dark-text version but without SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the
            // status-bar icons stay light.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(R.color.translate_color)

        }
    }


    /**
     * 设置状态栏颜色（Android Api >= 21 (Android 5.0)）
     */
    fun setStatusBarColor(color:Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // color here is a color resource id, not an ARGB value.
            val window = window
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(color)
        }
    }

    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(color:String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            //设置状态栏颜色
            window.statusBarColor = Color.parseColor(color)
        }
    }

    /**
     * 完全透明
     * @param activity
     */
    fun transparencyBar(activity: Activity) {
        // On API 21 and up this clears the translucent flag and paints the bar transparent while
        // content draws beneath it. On API 19 and 20 it sets the translucent-status flag instead,
        // and on older versions it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }


    /**
     * 显示全局吐司
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun showToast(event: ToastEvent) {
        // ThreadMode.MAIN delivers this on the main thread. Priority 1 places it ahead of
        // default-priority subscribers of the same event.
        ToastUtils.showToast(this, event.msg)
    }
}
