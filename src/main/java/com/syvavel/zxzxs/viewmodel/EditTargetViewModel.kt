/*
 * Starts a study session on the server from a Target and returns the created Studying through a
 * callback. The request runs on the io scheduler and is handled on the main thread, where fastjson
 * parses the reply; a nested factory builds the ViewModel with the Application.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.StartStudyingResp
import com.syvavel.zxzxs.http.service.StudyingService
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.model.Target

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditTargetViewModel(context: Application) : AndroidViewModel(context) {
    var context: Application = context
    /**
     * The callback runs only for an OK status, with the parsed studying; any other status, or a
     * reply that fails to parse, ends silently, while network errors are logged.
     */
    fun startStudying(user_id: String, target: Target, callback: (Studying) -> Unit) {
        LogUtils.d("startStudying === start = " + user_id)
        val service = RetrofitManager.instance.create(StudyingService::class.java)
        service.startStudying(user_id, target.title, target.start_time, target.remain, target.rest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val resp = JSONObject.parseObject(it, StartStudyingResp::class.java)
                        if (resp.status == Config.RESP.OK) {
                            callback(resp.studying)
                        }
                    } catch (e: Exception) {
                        // Unparseable responses are ignored.
                    }
                }, {
                    LogUtils.d("startStudying === exception " + ExceptionUtils.getStackTraceAsString(it))
                })
    }

    /**
     * Like the factory in the class detail ViewModel, it returns EditTargetViewModel for any
     * modelClass asked for.
     */
    class ViewModelFactory(context: Application) : ViewModelProvider.NewInstanceFactory() {
        var context: Application = context

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditTargetViewModel(context) as T
        }
    }
}
