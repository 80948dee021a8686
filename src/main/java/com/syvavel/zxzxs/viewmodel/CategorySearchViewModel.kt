/*
 * Holds the results of a category search by name for a data-binding UI. fetchSearchResults runs
 * the request on an IO thread and parses the response string with fastjson. Back on the main
 * thread it posts a status on EventBus: NO_MORE when there is no data, OK otherwise. It then
 * replaces the observable list's contents with the new results. The nested factory builds the
 * model from the Application.
 */
package com.syvavel.zxzxs.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.SearchCategoryResp
import com.syvavel.zxzxs.http.service.CategoryService
import com.syvavel.zxzxs.model.Category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class CategorySearchViewModel(context: Application) : AndroidViewModel(context) {

    var context: Application = context
    var categories : ObservableArrayList<Category> = ObservableArrayList()
    /**
     * clear sets it back to 1; fetchSearchResults does not read it.
     */
    var userPage: Int = 1

    fun clear() {
        userPage = 1
        categories.clear()
    }

    @SuppressLint("CheckResult")
    fun fetchSearchResults(text: String) {
        val service = RetrofitManager.instance.create(CategoryService::class.java)
        service.findByName(text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The service emits the response body as a string, which is parsed here.
                val resp = JSONObject.parseObject(it, SearchCategoryResp::class.java)
                if(resp.data == null || resp.data.size == 0) {
                    // The status is posted before the list changes, so subscribers get the event
                    // first and the list updates afterwards.
                    EventBus.getDefault().post(Config.RESP.NO_MORE)
                }else{
                    EventBus.getDefault().post(Config.RESP.OK)
                }
                // The list is replaced rather than appended to, so only the latest search's
                // results remain. Null data leaves the list empty.
                categories.clear()
                if (resp.data != null) categories.addAll(resp.data)
            }, {throwable -> LogUtils.d("throwable => " + throwable.stackTrace)})
    }

    class ViewModelFactory(var context: Application): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is ignored, and a CategorySearchViewModel is always returned
            // through an unchecked cast.
            return CategorySearchViewModel(context) as T
        }
    }

}
