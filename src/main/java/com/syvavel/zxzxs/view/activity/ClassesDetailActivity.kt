/*
 * Shows one class's study room and lets the user favor it, take a seat or view who sits where.
 * onCreate reads the Classes from the intent, shows a loading view and asks the view model for the
 * studying list. When a FetchClassesStudyingResp arrives over EventBus, initView wires the
 * buttons, draws the room and the content is revealed. Seat and favor callbacks update
 * vm.studying, classes or the favor record, then call initView again, so initView runs many times
 * per screen. Seat occupancy is found by matching each Studying's seat_no string against the
 * clicked index.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.ClassesCache
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ClassesDetailActivityBinding
import com.syvavel.zxzxs.event.CancelFavorEvent
import com.syvavel.zxzxs.event.FetchClassesStudyingResp
import com.syvavel.zxzxs.event.RefreshStudyingEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.custom.StudyThumbView
import com.syvavel.zxzxs.view.custom.StudyingInfoView
import com.syvavel.zxzxs.viewmodel.ClassesDetailActivityViewModel
import com.syvavel.zxzxs.wxapi.WechatManager

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassesDetailActivity : BaseActivity<ClassesDetailActivityBinding>() {

    lateinit var vm : ClassesDetailActivityViewModel

    lateinit var classes : Classes

    /**
     * Info panels already added to the room view, keyed by seat index, so a later click on the
     * same seat toggles that panel instead of adding another.
     */
    var studyInfoViewMap = HashMap<Int, StudyingInfoView>()

    override fun getLayoutResId(): Int {
        return R.layout.classes_detail_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this)
        // The view model is stored under this activity's simple class name as its key.
        binding.vm = ViewModelProvider(this, ClassesDetailActivityViewModel.ViewModelFactory(application)).get(this.javaClass.simpleName, ClassesDetailActivityViewModel::class.java)
        vm = binding.vm!!
        // The fetch below reads classes.classes_id at once, so this screen expects a Classes under
        // "classes" in the intent.
        if (intent.hasExtra("classes")) {
            classes = intent.getSerializableExtra("classes") as Classes
        }
        binding.loaddingView.showLoading()
        // No result comes back here; initView and showContent run only when
        // fetchClassesStudyingResp receives the response event.
        vm.fetchStudying(DbManager.instance.userInfo()?.user_id!!, classes.classes_id)
    }

    fun initView() {
        //初始化返回按钮
        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                finish()
            }

        })

        //初始化分享按钮
        binding.share.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                WechatManager.initShareMenu(this@ClassesDetailActivity, "")
                WechatManager.showMenuPopup(this@ClassesDetailActivity, binding.root)
            }

        })

        //判断是否收藏过该班级
        if (vm.getFavor() == null) {
            binding.favor.setImageResource(R.drawable.un_choose_class_favor)
        } else {
            binding.favor.setImageResource(R.drawable.choose_class_favor)
        }

        //初始化收藏按钮
        binding.favor.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                // Checked at click time, because the add and cancel callbacks change the favor
                // record through setFavor after initView has run.
                if (vm.getFavor() == null) {
                    //尚未收藏，可以进行收藏操作
                    vm.addFavor(
                        DbManager.instance.userInfo()?.user_id!!,
                        classes.classes_id
                    ) {
                        if (Config.RESP.OK == it.status) {
                            ToastUtils.showToast(this@ClassesDetailActivity, "收藏班级成功")
                            binding.favor.setImageResource(R.drawable.choose_class_favor)
                            // Keeps the returned favor so the next click takes the cancel branch
                            // and passes this record to cancelFavor.
                            vm.setFavor(it.favors)
                        } else {
                            ToastUtils.showToast(this@ClassesDetailActivity, it.msg)
                        }
                    }
                } else {
                    //班级已经被收藏，取消收藏
                    vm.cancelFavor(
                        DbManager.instance.userInfo()?.user_id!!,
                        vm.getFavor()!!
                    ) {
                        if (Config.RESP.OK == it.status) {
                            ToastUtils.showToast(this@ClassesDetailActivity, "已取消收藏")
                            vm.setFavor(null)
                            binding.favor.setImageResource(R.drawable.un_choose_class_favor)
                            // Announces the cancel to any EventBus subscriber of CancelFavorEvent.
                            EventBus.getDefault().post(CancelFavorEvent())
                        } else {
                            ToastUtils.showToast(this@ClassesDetailActivity, it.msg)
                        }
                    }
                }
            }
        })

        //初始化随机选座按钮
        binding.rand.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                LogUtils.d("favor => start ")
                vm.randSeat(
                    DbManager.instance.cacheUser?.user_id!!,
                    "",
                    classes.classes_id
                ) {
                    if (Config.RESP.OK == it.status) {
                        ToastUtils.showToast(this@ClassesDetailActivity, "入座成功")
                        // The list is refilled in place, because the room drawing and both seat
                        // lookups read vm.studying itself.
                        vm.studying.clear()
                        vm.studying.addAll(it.studying_list)
                        // As on the seat-click path, the activity's own `classes` is replaced so
                        // initView redraws the room from it.
                        classes = it.classes
                        // Redraws the room and re-attaches every listener with the new classes and
                        // studying list before opening ChooseTargetActivity with the user's own
                        // Studying.
                        initView()
                        val intent = Intent(this@ClassesDetailActivity, ChooseTargetActivity::class.java)
                        intent.putExtra("studying", it.my_studying as Serializable)
                        startActivity(intent)
                    } else {
                        ToastUtils.showToast(this@ClassesDetailActivity, it.msg)
                    }
                }
            }
        })

        //初始化房间信息
        binding.classThumb.redendByData(classes, vm.studying)
        binding.classThumb.setOnClickSeatListener(object: StudyThumbView.OnClickSeatListener {
            override fun clickSeat(index: Int) {
                //自习室位置信息如果有错误的情况，直接返回
                if (index < 0) {
                    return;
                }

                // A seat counts as taken if any entry's seat_no equals the index as text; for
                // example index 3 matches "3" but not "03".
                var isEmpty = isSeatEmpty(index)
                if (isEmpty) {
                    //当前为空，可以进行入座操作
                    vm.takeSeat(DbManager.instance.userInfo()?.user_id!!, index, classes.classes_id) {
                        if (Config.RESP.OK == it.status) {
                            ToastUtils.showToast(this@ClassesDetailActivity, "入座成功")
                            vm.studying.clear()
                            vm.studying.addAll(it.studying_list)
                            classes = it.classes
                            initView()
                            val intent = Intent(this@ClassesDetailActivity, ChooseTargetActivity::class.java)
                            intent.putExtra("studying", it.my_studying as Serializable)
                            startActivity(intent)
                        }
                    }
                } else {
                    //当前为有人在的状态，判断是否要进行显示操作
                    var view = studyInfoViewMap[index]
                    if (view == null) {
                        LogUtils.d("clickSeat index => " + index)
                        //上一个操作是还没有初始化信息面板，那么这一次点击我们就显示面板
                        var studying = getStudyingBySeatNo(index)
                        // An IDLE or missing entry gets no panel and nothing is cached, so each
                        // later click on that seat runs this check again.
                        if (studying == null || studying.status == Config.STUDYING.STATE.IDLE) {
                            return
                        }

                        LogUtils.d("clickSeat studying => " + studying)
                        view = StudyingInfoView(this@ClassesDetailActivity, studying)
                        studyInfoViewMap.put(index, view)

                        //准备显示坐标
                        var element  = ClassesCache.classesMap?.get(classes.room_type)

                        LogUtils.d("clickSeat seatsPoints size => " + element?.seatsPoints?.size)

                        var point = element?.getPoint(index)

                        LogUtils.d("clickSeat => " + point)

                        var layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                        // The panel is shifted 46 left and 60 up from the seat point, then scaled
                        // to the view; for example point (200, 300) at scale 0.5 gives margins 77
                        // and 120.
                        layoutParams.leftMargin = (((point?.x!! - 46).toFloat() * binding.classThumb.scale)).toInt()
                        layoutParams.topMargin = (((point?.y!! - 60).toFloat() * binding.classThumb.scale)).toInt()

                        binding.classThumb.addView(view, layoutParams)
                    } else {
                        //上次是已经初始化了，那么我们这一次点击就控制隐藏和显示

                        if (view.visibility == View.GONE)
                            view.visibility = View.VISIBLE
                        else
                            view.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Scans vm.studying in order and stops at the first entry whose seat_no equals the index text;
     * an empty list makes every seat empty.
     */
    fun isSeatEmpty(index : Int) : Boolean {
        LogUtils.d("isSeatEmtpy start index " + index)
        vm.studying.forEach {
            LogUtils.d("isSeatEmtpy studying = " + it)
            if (it.seat_no == index.toString()) {
                return false
            }
        }
        return true
    }

    /**
     * Uses the same string match as isSeatEmpty and returns the first matching entry, or null when
     * none matches.
     */
    fun getStudyingBySeatNo(index: Int) : Studying? {
        vm.studying.forEach {
            LogUtils.d("clickSeat studying item => " + it)
            if (index.toString() == it.seat_no) {
                return it
            }
        }
        return null
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the two @Subscribe methods below get no more events for this activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refreshStudying(event : RefreshStudyingEvent) {
        // Starts a new fetch only; the redraw follows when the FetchClassesStudyingResp event
        // comes back.
        vm.fetchStudying(DbManager.instance.userInfo()?.user_id!!, classes.classes_id)
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun fetchClassesStudyingResp(event : FetchClassesStudyingResp) {
        LogUtils.d("fetchClassesStudyingResp callback " + vm.studying)
        // Every response rebuilds the listeners and room drawing from vm.studying, then swaps the
        // loading view from onCreate for the content.
        initView()
        binding.loaddingView.showContent(true)
    }
}
