/*
 * Drives the home map screen. After the view is ready it binds a MainMapViewModel, then waits for
 * a MapLoadedEvent on the main thread to place the buildings, restore the saved scroll offset,
 * reveal the content and start background music. A scroll of more than 10 pixels hides the top
 * menus and the right side bar with 500 ms animations. A Timer polling every 50 ms brings them
 * back once the scroll offset stops changing, saving that offset to ShareData. Login and refresh
 * events reload the cached user to toggle the VIP badge, and side-bar clicks open activities or
 * the sign dialog.
 */
package com.syvavel.zxzxs.view.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.MainMapFragmentBinding
import com.syvavel.zxzxs.event.HomeKeyEvent
import com.syvavel.zxzxs.event.LoginEvent
import com.syvavel.zxzxs.event.MainCategoryToastEvent
import com.syvavel.zxzxs.event.MapLoadedEvent
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.schedule.Scheduler
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.MediaUtils
import com.syvavel.zxzxs.utils.SoundPlayUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.activity.FavorListActivity
import com.syvavel.zxzxs.view.activity.NoteListActivity
import com.syvavel.zxzxs.view.activity.PlanActivity
import com.syvavel.zxzxs.view.activity.SettingActivity
import com.syvavel.zxzxs.view.activity.ShopActivity
import com.syvavel.zxzxs.view.activity.StaticsActivity
import com.syvavel.zxzxs.view.alpha.AlphaLinearLayout
import com.syvavel.zxzxs.view.dialog.SignDialog
import com.syvavel.zxzxs.view.dialog.VipBuyDialog
import com.syvavel.zxzxs.viewmodel.MainMapViewModel

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMapFragment : BaseFragment<MainMapFragmentBinding>(), View.OnClickListener {

    /**
     * Assigned in onViewReady; initMap, loginCallback and checkShowContent read it, so they must
     * not run before then.
     */
    lateinit var vm: MainMapViewModel
    /**
     * Reloaded from DbManager at view-ready time, on login and refresh events and in
     * checkShowContent; the non-null assertions below expect a stored user.
     */
    var user: User? = null
    /**
     * True only between onResume and onPause.
     */
    var isActive: Boolean = false
    /**
     * Set on the first login event for a non-VIP user and never reset in this class.
     */
    var isPopupVip: Boolean = false
    /**
     * Scroll offset read on the previous scroll-timer tick; an equal reading on the next tick
     * means scrolling has stopped.
     */
    var lastScrollY = 0
    /**
     * Kept so onPause can tell whether the sign dialog is on screen.
     */
    var signDialog: SignDialog? = null
    /**
     * Replaced in each startScrollTimer call, because a cancelled Timer cannot schedule new tasks.
     */
    var scrollTimer: Timer = Timer()
    companion object {
        val MENU_HIDE = 0
        var MENU_SHOW = 1
            private set
    }

    /**
     * The scroll listener hides menus only while this is MENU_SHOW, so a scroll burst triggers one
     * hide and one timer until showMenus runs.
     */
    var menuState = MENU_SHOW

    override fun getLayoutRes(): Int {
        return R.layout.main_map_fragment
    }

    override fun onInit() {
        initView()
    }

    override fun onViewReady() {
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this)
        user = DbManager.instance.userInfo()
        binding!!.lifecycleOwner = this
        // The factory hands the view model the Application; the key is the class's simple name
        // inside this fragment's own store.
        binding!!.vm = ViewModelProvider(this, MainMapViewModel.ViewModelFactory(requireActivity().application)).get(this.javaClass.simpleName, MainMapViewModel::class.java)
        vm = binding!!.vm!!
        LogUtils.d("addElement => onViewReady ")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun initView() {
        // The loading state stays until checkShowContent calls showContent after the map has
        // loaded.
        binding?.loaddingView?.showLoading()
        binding?.shop?.setOnClickListener(object : InterClickListener() {
            override fun click(v: View?) {
                var intent = Intent(activity, ShopActivity::class.java)
                startActivity(intent)
            }
        })
        binding!!.favorLayout.setOnClickListener(object : InterClickListener() {
            override fun click(v: View?) {
                startActivity(Intent(requireActivity(), FavorListActivity::class.java))
            }
        })
        binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.plan_layout)?.setOnClickListener(this)
        binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.note_layout)?.setOnClickListener(this)
        binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.sign_layout)?.setOnClickListener(this)
        binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.setting_layout)?.setOnClickListener(this)
        binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.statics_layout)?.setOnClickListener(this)
        binding?.infoIcon?.setOnClickListener(this)

        binding!!.apply {
            // Chooses the title image by comparing the app name with a fixed literal; any other
            // name gets the default title.
            if (SystemUtils.getAppName(context).equals("番茄自习室")) {
                titleImg.setImageResource(R.drawable.main_map_title_fq)
            } else {
                titleImg.setImageResource(R.drawable.main_map_title_zx)
            }
        }
    }

    /**
     * Ticks start after 50 ms and repeat every 50 ms. If one tick reads scrollY 800 and the next
     * also reads 800, 800 is saved, showMenus is posted and the timer is cancelled.
     */
    fun startScrollTimer() {
        scrollTimer = Timer()
        scrollTimer.schedule(object : TimerTask() {
            override fun run() {
                if (binding?.scroll?.scrollY == lastScrollY) {
                    ShareData.putInt(Config.SHAREDATA.LAST_SCROLL_POSITION, lastScrollY)
                    // showMenus touches views, so it is posted through Scheduler instead of being
                    // called on the Timer's background thread.
                    Scheduler.post({
                        showMenus()
                    })

                    scrollTimer.cancel()
                    scrollTimer.purge()
                }

                // Recorded after the comparison, so the next tick compares against this reading.
                lastScrollY = binding?.scroll!!.scrollY
            }
        }, 50, 50)
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        MediaUtils.resume()

    }

    override fun onPause() {
        super.onPause()
        isActive = false
        System.out.println("aaaaaa = " + (signDialog == null || !signDialog!!.isShow) + ", " + signDialog)
        // Music keeps playing while the sign dialog is showing; otherwise it pauses along with the
        // fragment.
        if (signDialog == null || !signDialog!!.isShow) {
            MediaUtils.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MediaUtils.stop()
    }

    /**
     * topMenu is snapped to -500 before its animation, so it jumps straight to its end point.
     * topMenu2 and the side bar slide from their current offsets, up 500 px and right 300 px.
     */
    fun hideMenus() {
        LogUtils.d("MainMapFragment hideMenus")
        menuState = MENU_HIDE
        binding?.topMenu?.translationY = -500f
        var objAnimator = ObjectAnimator.ofFloat(
            binding?.topMenu,
            "translationY",
            binding?.topMenu!!.translationY,
            -500f
        )
        objAnimator.setDuration(500)
        objAnimator.setInterpolator(DecelerateInterpolator())
        objAnimator.start()

        var objAnimator2 = ObjectAnimator.ofFloat(
            binding?.topMenu2,
            "translationY",
            binding?.topMenu2!!.translationY,
            -500f
        )
        objAnimator2.setInterpolator(DecelerateInterpolator())
        objAnimator2.setDuration(500)
        objAnimator2.start()

        var objAnimator4 = ObjectAnimator.ofFloat(
            binding?.rightSideBar,
            "translationX",
            binding?.rightSideBar!!.translationX,
            300f
        )
        objAnimator4.setInterpolator(DecelerateInterpolator())
        objAnimator4.setDuration(500)
        objAnimator4.start()

    }

    /**
     * Each view animates from wherever it currently is back to zero, so this also works when a
     * hide is only partly done.
     */
    fun showMenus() {
        LogUtils.d("MainMapFragment showMenus")
        menuState = MENU_SHOW
        var objAnimator = ObjectAnimator.ofFloat(
            binding?.topMenu,
            "translationY",
            binding?.topMenu!!.translationY,
            0f
        )
        objAnimator.setInterpolator(DecelerateInterpolator())
        objAnimator.setDuration(500)
        objAnimator.start()

        var objAnimator2 = ObjectAnimator.ofFloat(
            binding?.topMenu2,
            "translationY",
            binding?.topMenu2!!.translationY,
            0f
        )
        objAnimator2.setDuration(500)
        objAnimator2.setInterpolator(DecelerateInterpolator())
        objAnimator2.start()

        var objAnimator4 = ObjectAnimator.ofFloat(
            binding?.rightSideBar,
            "translationX",
            binding?.rightSideBar!!.translationX,
            0.0f
        )
        objAnimator4.setDuration(500)
        objAnimator4.setInterpolator(DecelerateInterpolator())
        objAnimator4.start()


    }


    /**
     * Elements at index 0 to 2 are added with flag true and the rest with false; with five
     * elements, indices 0, 1 and 2 get true and indices 3 and 4 get false.
     */
    fun initMap() {
        for ((index, each) in vm.mapElements!!.withIndex()) {
            if (index <= 2) {
                binding?.map?.addBuilding(each, true)
            } else {
                binding?.map?.addBuilding(each, false)
            }
        }

        binding?.map?.addStudingCount(vm.studyingData)

        // Restores the offset saved by the scroll timer, or 0 when none has been saved.
        binding?.scroll?.scrollTo(0, ShareData.getInt(Config.SHAREDATA.LAST_SCROLL_POSITION, 0))
        binding?.scroll?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // A change from 400 to 415 (difference 15) hides the menus and starts the timer.
                // Steps of 10 pixels or less are ignored, as are all changes while the menus are
                // hidden.
                if (Math.abs(scrollY - oldScrollY) > 10 && menuState == MENU_SHOW) {
                    hideMenus()
                    startScrollTimer()
                }
            }

        })
    }

    /**
     * Runs on the main thread because it touches views, then reveals the content and starts the
     * stage music.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun mapLoadedCallback(event: MapLoadedEvent) {
        LogUtils.d("loadCountByClassType mapLoadedCallback")
        initMap()
        checkShowContent()
        MediaUtils.playMusic(requireContext(), R.raw.stage)
    }

    /**
     * Delivered on a background thread and only pauses media.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 1)
    fun homeKeyCallback(event: HomeKeyEvent) {
        MediaUtils.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun loginCallback(event: LoginEvent) {
        user = DbManager.instance.cacheUser
        // The VIP badge is shown only when is_vip is exactly 1.
        if (DbManager.instance.cacheUser!!.is_vip == 1) {
            binding!!.vipLogo.visibility = View.VISIBLE
        } else {
            binding!!.vipLogo.visibility = View.GONE
        }
        if (user!!.is_vip == 0 && !isPopupVip) {
            isPopupVip = true
        }
        LogUtils.d("MainMap => 获取用户信息成功")
        // The map is reloaded after every successful login.
        vm.loadMainMap()

    }

    /**
     * Runs on the posting thread; requireActivity throws if the fragment is not attached.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun toast(event: MainCategoryToastEvent) {
        ToastUtils.showToast(requireActivity(), event.msg)
    }

    /**
     * Nothing happens until the view model reports the map as loaded.
     */
    fun checkShowContent() {
        if (vm.isMapLoaded) {
            user = DbManager.instance.userInfo()
            binding!!.loaddingView.showContent(true)
            // For an unsigned user, the per-day key is "signPopup" plus today's yyyy-MM-dd date.
            // On the first check that day its value is 0, so after 700 ms it is set to 1 and
            // sign_layout is clicked, which opens SignDialog through onClick. Later checks that
            // day skip the popup.
            if (user!!.has_sign == 0) {
                var openCount = ShareData.getInt(Config.SHAREDATA.OPEN_MAIN_COUNT, 0)
                var needShowSignToday =
                    "signPopup" + DateUtil.date2Str(Date(), "yyyy-MM-dd")
                var needShowVipBuySignToday =
                    "vipPopup" + DateUtil.date2Str(Date(), "yyyy-MM-dd")
                var count = ShareData.getInt(needShowSignToday, 0)
                var vipCount = ShareData.getInt(needShowVipBuySignToday, 0)
                if (count == 0) Scheduler.delay({
                    // The delay can end after the fragment is detached, when requireActivity and
                    // the binding would fail.
                    if (!isAdded) return@delay
                    ShareData.putInt(needShowSignToday, 1)
                    binding!!.rightSideBar.findViewById<AlphaLinearLayout>(R.id.sign_layout)
                        .performClick()
                }, 700)
            } else {
                // A user who has already signed is offered the VIP dialog after 1000 ms on every
                // check.
                Scheduler.delay({
                    if (!isAdded) return@delay
                    VipBuyDialog().show(requireActivity())
                }, 1000)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun refreshUser(event: RefreshUserEvent) {
        user = DbManager.instance.cacheUser
        if (DbManager.instance.cacheUser!!.is_vip == 1) {
            binding!!.vipLogo.visibility = View.VISIBLE
        } else {
            binding!!.vipLogo.visibility = View.GONE
        }

    }

    /**
     * Loads a vertical full-screen video ad for the slot and shows it as soon as it loads. Load
     * errors are only logged, and the cache callbacks do nothing.
     */
    fun showNewTTaFullAd() {
        TTAdSdk.getAdManager().createAdNative(requireActivity())
            .loadFullScreenVideoAd(
                AdSlot.Builder()
                    .setCodeId("YOUR_AD_CODE_ID")  //广告位id
                    .setSupportDeepLink(true)
                    .setOrientation(
                        TTAdConstant.VERTICAL
                    ) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        LogUtils.d("TTASDK showNewTTaFullAd error $code,$message")
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                        LogUtils.d("TTASDK showNewTTaFullAd onFullScreenVideoAdLoad ")
                        ad.showFullScreenVideoAd(requireActivity())
                    }

                    override fun onFullScreenVideoCached() {

                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    }
                })
    }

    /**
     * Plays the click sound first, then matches the clicked view against side-bar children looked
     * up on each click. Both infoIcon and setting_layout open SettingActivity.
     */
    override fun onClick(v: View?) {
        SoundPlayUtils.play(Config.MUSIC.BUTTON_CLICK)
        if (v == binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.note_layout)!!) {
            startActivity(Intent(activity, NoteListActivity::class.java))
        } else if (v == binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.statics_layout)!!) {
            startActivity(Intent(activity, StaticsActivity::class.java))
        } else if (v == binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.plan_layout)!!) {
            startActivity(Intent(activity, PlanActivity::class.java))
        } else if (v == binding?.infoIcon) {
            startActivity(Intent(activity, SettingActivity::class.java))
        } else if (v == binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.setting_layout)!!) {
            startActivity(Intent(activity, SettingActivity::class.java))
        } else if (v == binding?.rightSideBar?.findViewById<AlphaLinearLayout>(R.id.sign_layout)!!) {
            // The new dialog is kept in signDialog so onPause can keep the music playing while it
            // is shown.
            signDialog = SignDialog()
            signDialog!!.show(requireActivity())
        }
    }


}
