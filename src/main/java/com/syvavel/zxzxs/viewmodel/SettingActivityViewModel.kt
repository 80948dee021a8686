/*
 * Fetches the signed-in user's profile from the server, stores it in the local database, then
 * announces it with a login event. requestUserInfo sends the request on an io thread. On the main
 * thread it parses the body, inserts the user through DbManager and posts LoginEvent. Failures are
 * only logged, so no event is posted for them. The nested factory creates the view model from the
 * Application.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.LoginEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp
import com.syvavel.zxzxs.http.service.UserService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class SettingActivityViewModel(context: Application):AndroidViewModel(context){

    var context = context

    /**
     * 用户登录
     */
    fun login(){

    }

    /**
     * 用户登出
     */
    fun logout(){

    }

    /**
     * 拉取用户信息
     */
    fun requestUserInfo(){
        LogUtils.d("requestUserInf0 === start" )
        //首先请求用户信息
        val service = RetrofitManager.instance.create(UserService::class.java)
        // The user id comes from DbManager.dbUserId, so the row already stored in the database
        // decides whose profile is fetched.
        service
            .requestUserInfo(DbManager.instance.dbUserId())
            .subscribeOn(Schedulers.io()) //订阅事件运行在子线程
            .observeOn(AndroidSchedulers.mainThread()) //响应事件运行在主线程(安卓系统不允许子线程修改应用界面)
            .subscribe(
                {
                    run {
                        val resp = JSONObject.parseObject(it, RequestUserInfoResp::class.java)
                        LogUtils.d("requestUserInf0 === 结果 : " + resp.user )
                        // The database insert runs inside this log call, so removing the log line
                        // would also remove the write.
                        LogUtils.d("requestUserInf0 === 插入 : " + DbManager.instance.insertUser(resp.user))
                        LogUtils.d("requestUserInf0 === " + DbManager.instance.userInfo())
                        // Posted only after the insert call returns, so listeners reading
                        // DbManager find the fetched user.
                        EventBus.getDefault().post(LoginEvent())
                    }
                },
                {
                    // Errors end here with a log line only, and no LoginEvent is posted.
                    LogUtils.d("requestUserInfo === " + ExceptionUtils.getStackTraceAsString(it))
                }
            )
    }




    /**
     * Ignores modelClass and always returns this view model through an unchecked cast.
     */
    class ViewModelFactory(var context: Application) :ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SettingActivityViewModel(context) as T
        }
    }

}
