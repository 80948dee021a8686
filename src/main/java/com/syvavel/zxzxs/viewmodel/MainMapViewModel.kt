/*
 * Builds a fixed map of twelve buildings and then loads, for each class type, how many users are
 * studying it. Each building has a position, a label, a drawable and a click handler that opens
 * ChooseClassesActivity with that building's id. The list is built inside a block passed to
 * Scheduler.delayAsync. After the list is filled, that block calls loadCountByClassType, whose
 * success handler sets isMapLoaded and posts MapLoadedEvent, so listeners should read mapElements
 * and studyingData only after that event. Separately, requestUserInfo fetches the stored user's
 * record, saves it through DbManager and posts RefreshUserEvent; both network calls subscribe on
 * the io scheduler and deliver on the main thread.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application
import android.content.Intent
import android.graphics.Point
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.MapLoadedEvent
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.GetCountByClassTypeResp
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp
import com.syvavel.zxzxs.http.service.StudyingService
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.ClassesTypeStudying
import com.syvavel.zxzxs.model.MapElement
import com.syvavel.zxzxs.schedule.Scheduler
import com.syvavel.zxzxs.view.activity.ChooseClassesActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class MainMapViewModel(var context: Application) : AndroidViewModel(context) {

    /**
     * Null until the delayed block runs; after that it holds the twelve buildings in the order
     * added, which is also ascending building id.
     */
    var mapElements : MutableList<MapElement>? = null
    /**
     * Set true by any count response that arrives and parses, even one whose status is not OK; it
     * stays false if that request fails.
     */
    var isMapLoaded : Boolean = false
    var page = 1;
    /**
     * Holds class_type_studying_data from the latest OK count response and stays null until one
     * arrives.
     */
    var studyingData : List<ClassesTypeStudying>? = null

    fun loadMainMap() {
        // The list is created and filled inside the block handed to Scheduler.delayAsync with
        // 1200, so mapElements is null before that block runs, and the count request is started
        // only once all twelve entries are in place.
        Scheduler.delayAsync({
            // 地图主体位置
            mapElements = mutableListOf()
            mapElements?.apply {
                // 选择1
                add(MapElement(Point(400, 370), "一二年级", R.drawable.build_1, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10000")
                    }
                }))

                // 2
                add(MapElement(Point(180, 800), "三四年级", R.drawable.build_2, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10001")
                    }
                }))

                // 3
                add(MapElement(Point(600, 1100), "五六年级", R.drawable.build_3, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10002")
                    }
                }))

                // 4
                add(MapElement(Point(200, 1950), "初中", R.drawable.build_4, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10003")
                    }
                }))

                // 5
                add(MapElement(Point(600, 2680), "综合楼", R.drawable.build_5, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10004")
                    }
                }))

                // 6
                add(MapElement(Point(510, 4220), "高中", R.drawable.build_6, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10005")
                    }
                }))

                // 7
                add(MapElement(Point(100, 4670), "综合楼", R.drawable.build_7, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10006")
                    }
                }))

                // 8
                add(MapElement(Point(700, 5750), "图书馆", R.drawable.build_8, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10007")
                    }
                }))

                // 9
                add(MapElement(Point(210, 6480), "文科楼", R.drawable.build_9, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10008")
                    }
                }))

                // 10
                add(MapElement(Point(640, 6800), "理科楼", R.drawable.build_10, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10009")
                    }
                }))

                // 11
                add(MapElement(Point(80, 8100), "高新图书馆", R.drawable.build_11, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10010")
                    }
                }))

                // 12
                add(MapElement(Point(450, 8600), "现代图书馆", R.drawable.build_12, object : InterClickListener() {
                    override fun click(component: View?) {
                        goToBuilding("10011")
                    }
                }))
            }

            loadCountByClassType()

        }, 1200)
    }

    fun goToBuilding(buildingId : String) {
        var intent = Intent(context, ChooseClassesActivity::class.java)
        intent.putExtra(Config.INTENT.BUILDING_ID, buildingId)
        // context is the Application rather than an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // 获取每个模块的在学用户数据
    fun loadCountByClassType() {
        var service = RetrofitManager.instance.create(StudyingService::class.java)
        service.getCountByClassType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The response is parsed with fastjson; studyingData is replaced only when
                    // status equals Config.RESP.OK, otherwise the previous value is kept.
                    var resp = JSONObject.parseObject(it, GetCountByClassTypeResp::class.java)
                    if (resp.status == Config.RESP.OK) {
                        studyingData = resp.class_type_studying_data
                    }
                    LogUtils.d("MainMap => isMapLoaded => true")
                    // The flag and MapLoadedEvent follow any parsed response whatever its status,
                    // so a listener may still find studyingData null.
                    isMapLoaded = true
                    EventBus.getDefault().post(MapLoadedEvent())
                }, Consumer {
                    // On a request error only a log line is written: isMapLoaded stays false and
                    // no MapLoadedEvent is posted.
                    LogUtils.d("loadCountByClassType exception => " + ExceptionUtils.getStackTraceAsString(it))
        })
    }

    fun requestUserInfo() {
        var service = RetrofitManager.instance.create(UserService::class.java)
        // The id comes from the user stored in DbManager; the parsed user is inserted without a
        // status check, then RefreshUserEvent tells subscribers to read it again.
        service.requestUserInfo(DbManager.instance.dbUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    LogUtils.d("requestUserInfo === " + it.toString())
                    val resp = JSONObject.parseObject(it, RequestUserInfoResp::class.java)
                    DbManager.instance.insertUser(resp.user)
                    EventBus.getDefault().post(RefreshUserEvent())
                }, Consumer {
                    LogUtils.d("requestUserInfo === " + it.stackTrace.toString())
                })
    }

    /**
     * create ignores modelClass and always returns a MainMapViewModel through an unchecked cast,
     * so this factory fits only requests for MainMapViewModel.
     */
    class ViewModelFactory(var context: Application) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainMapViewModel(context) as T
        }
    }
}
