/*
 * Ends a study session on the server and hands the response status back to the caller.
 * stopStudying sends the request on an io thread. On the main thread it parses the body as
 * ListClassesResp and uses only its status for the callback. studying and isRest are state held
 * for the screen, and this class's methods never read or write them.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.ListClassesResp
import com.syvavel.zxzxs.http.service.StudyingService
import com.syvavel.zxzxs.model.Studying

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StudyingActivityViewModel (context: Application) :AndroidViewModel(context){

    var context = context

    var studying:Studying? = null

    // 是否处于休息状态
    var isRest = false

    /**
     * 结束学习
     */
    fun stopStudying(user_id : String, callback:(status:Int)->Unit){
        LogUtils.d("stopStudying === start = $user_id")

        val studyingService =  RetrofitManager.instance.create(StudyingService::class.java)
        studyingService
            .stopStudying(user_id)
            .subscribeOn(Schedulers.io()) //订阅事件运行在子线程
            .observeOn(AndroidSchedulers.mainThread()) //响应事件运行在主线程(安卓系统不允许子线程修改应用界面)
            .subscribe(
                {
                    // A parse failure is swallowed and a request error is only logged. In both
                    // cases the caller's callback never runs.
                    try {
                        val resp = JSONObject.parseObject(it,ListClassesResp::class.java)
                        callback(resp.status)
                    }catch(e : Exception){
                    }
                },
                {
                    LogUtils.d("stopStudying === exception "+ ExceptionUtils.getStackTraceAsString(it))
                }
            )
    }


    /**
     * Ignores modelClass and always returns this view model through an unchecked cast.
     */
    class ViewModelFactory(var context: Application) : ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StudyingActivityViewModel(context) as T
        }
    }



}
