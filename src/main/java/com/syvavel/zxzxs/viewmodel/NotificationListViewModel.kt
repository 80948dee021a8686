/*
 * Loads notifications page by page from the server and appends them to an observable list that
 * bindings can watch. Each getMessageList call requests the current page for the cached user id.
 * On the main thread it either reports that there is no more data or appends the page and advances
 * the counter. A pull-done event is posted for every response, and a first-loaded event once per
 * view model. clear resets paging for a reload, and the nested factory builds the view model from
 * the Application.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.NotificationFirstLoadedEvent
import com.syvavel.zxzxs.event.NotificationListPullDoneEvent
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.SelectNotificationResp
import com.syvavel.zxzxs.http.service.NotificationService
import com.syvavel.zxzxs.model.Notification

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class NotificationListViewModel(context:Application) :AndroidViewModel(context){

    var context = context


    //获取消息用的分页符
    var page : Int = 1

    //是否是第一次构建消息列表
    var isFirstLoaded : Boolean = false

    //提醒列表
    var notifications : ObservableArrayList<Notification> = ObservableArrayList()

    /**
     * Resets paging for a reload, but isFirstLoaded is left as it is, so a reload never posts the
     * first-loaded event again.
     */
    fun clear(){
        page = 1
        notifications.clear()
    }

    /**
     * 获取消息列表
     */
    fun getMessageList(){
        // A new service proxy is created on each call, and the `!!` on cacheUserId throws before
        // any request is made if no user id is cached.
        val service = RetrofitManager.instance.create(NotificationService::class.java)
        //进行网络请求
        service
            .getMessageList(DbManager.instance.cacheUserId!!, page, Config.PAGE.PAGESIZE)
            .subscribeOn(Schedulers.io()) //订阅事件运行在子线程
            .observeOn(AndroidSchedulers.mainThread()) //响应事件运行在主线程(安卓系统不允许子线程修改应用界面)
            .subscribe(
                {
                    run {
                        val resp = JSONObject.parseObject(it, SelectNotificationResp::class.java)
                        //空白页数，加载完成
                        if (resp.data == null || resp.data.size == 0) {
                            // Every finished response posts a pull-done event: NO_MORE here and OK
                            // below.
                            EventBus.getDefault().post(NotificationListPullDoneEvent(Config.RESP.NO_MORE))
                            // First-loaded is reported at most once, even when the very first page
                            // comes back empty.
                            if (!isFirstLoaded) {
                                EventBus.getDefault().post(NotificationFirstLoadedEvent(Config.RESP.NO_MORE))
                                isFirstLoaded = true
                            }
                            // Leaves only the run block, with page and list unchanged, so the next
                            // call asks for the same page again.
                            return@run
                        }

                        // The OK event is posted before page and list are updated.
                        EventBus.getDefault().post(NotificationListPullDoneEvent(Config.RESP.OK))

                        // Example: page 1 returns 10 items, so page becomes 2 and the items are
                        // appended after those already held, and the next call fetches page 2.
                        page++
                        notifications.addAll(resp.data)

                        if (!isFirstLoaded) {
                            EventBus.getDefault().post(NotificationFirstLoadedEvent(Config.RESP.OK))
                            isFirstLoaded = true
                        }
                    }
                },
                {
                    LogUtils.d("throwable => " + it.stackTrace)
                    // Any failure is reported the same way as an empty page, and page is not
                    // advanced.
                    EventBus.getDefault().post(NotificationListPullDoneEvent(Config.RESP.NO_MORE))
                }
            )
    }

    /**
     * Ignores modelClass and always returns this view model through an unchecked cast.
     */
    class ViewModelFactory(var context: Application) : ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotificationListViewModel(context) as T
        }
    }

}
