/*
 * Loads a user's skin goods from the goods service and holds them in two lists for the screen to
 * read. Each method builds a service from RetrofitManager and runs the request on the IO
 * scheduler. It handles the reply on the main thread, so the lists change and the callbacks run
 * there. The reply string is parsed with fastjson, its lists replace or extend the held ones, and
 * then the callback gets the response status. The nested factory lets a ViewModelProvider build
 * this model with the Application.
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
import com.syvavel.zxzxs.http.resp.ListPeoPleSkinResp
import com.syvavel.zxzxs.http.resp.ListUserGoodsResp
import com.syvavel.zxzxs.http.service.GoodsService
import com.syvavel.zxzxs.model.Goods
import com.syvavel.zxzxs.model.UserGoods

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StudyingChoosePeopleViewModel
constructor(
    var context: Application
) : AndroidViewModel(context) {

    // Both lists start empty and are reached only through safe calls. goodsList is written only by
    // listUserGoods, while all three methods write userGoods.
    var userGoods: MutableList<UserGoods>? = ArrayList()
    var goodsList: MutableList<Goods>? = ArrayList()

    // The callback fires only when the reply parses. A parse failure is logged instead, and a
    // request error goes to the empty error handler, so in both cases the caller gets no status.
    fun listPeopleSkin(user_id: String, callback: (status: Int) -> Unit) {
        LogUtils.d("listPeopleSkin === start = $user_id")
        val goodsService = RetrofitManager.instance.create(GoodsService::class.java)
        goodsService
            .listPeopleSkin(user_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val listPeopleResp = JSONObject.parseObject<ListPeoPleSkinResp>(
                            it,
                            ListPeoPleSkinResp::class.java
                        )
                        // Each call replaces what is already held.
                        userGoods?.clear()
                        userGoods?.addAll(listPeopleResp.user_goods)
                        callback(listPeopleResp.status)
                    } catch (e: Exception) {
                        LogUtils.d("listPeopleSkin === exception ${ExceptionUtils.getStackTraceAsString(e)}")
                    }
                },
                {
                }
            )
    }

    // Asks for goods of type "skin" and refreshes both lists from one reply. Both lists are
    // cleared before either is filled, so userGoods and goodsList always come from the same
    // response. The callback fires under the same rules as in listPeopleSkin.
    fun listUserGoods(user_id: String, callback: (status: Int) -> Unit) {
        LogUtils.d("listUserGoods start = $user_id")
        val goodsService = RetrofitManager.instance.create(GoodsService::class.java)
        goodsService
            .listUserGoods(user_id, "skin")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val listUserGoodsResp = JSONObject.parseObject<ListUserGoodsResp>(
                            it,
                            ListUserGoodsResp::class.java
                        )
                        userGoods?.clear()
                        goodsList?.clear()
                        userGoods?.addAll(listUserGoodsResp.user_goods)
                        goodsList?.addAll(listUserGoodsResp.goods)
                        LogUtils.d("listUserGoods success =  $it")
                        callback(listUserGoodsResp.status)
                    } catch (e: Exception) {
                        LogUtils.d("listUserGoods === exception ${ExceptionUtils.getStackTraceAsString(e)}")
                    }
                },
                {

                }
            )
    }

    // Issues the same listPeopleSkin request for user_id. Unlike listPeopleSkin, it adds the
    // returned user goods after what userGoods already holds instead of replacing it.
    fun buyGoods(user_id: String, goods_id: String, num: Int, callback: (status: Int) -> Unit) {
        LogUtils.d("listPeopleSkin === start = $user_id")
        val goodsService = RetrofitManager.instance.create(GoodsService::class.java)
        goodsService
            .listPeopleSkin(user_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    try {
                        val listPeopleResp = JSONObject.parseObject<ListPeoPleSkinResp>(
                            it,
                            ListPeoPleSkinResp::class.java
                        )
                        userGoods?.addAll(listPeopleResp.user_goods)
                        callback(listPeopleResp.status)
                    } catch (e: Exception) {
                        LogUtils.d("listPeopleSkin === exception ${ExceptionUtils.getStackTraceAsString(e)}")
                    }
                },
                {
                }
            )
    }

    // Ignores modelClass and always returns a new StudyingChoosePeopleViewModel built with the
    // given Application. The unchecked cast to T only holds when this class is the one requested.
    class ViewModelFactory(var context: Application) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StudyingChoosePeopleViewModel(context) as T
        }
    }
}
