/*
 * Keeps the user's owned goods and the goods list returned by the server, and answers whether one
 * goods item is usable. listUserGoods fetches both lists with "skin" as the second argument. It
 * replaces the cached contents on the main thread, then passes the response status to the
 * callback. isUnlocked reads only the cached owned list, so its answer reflects the last fetch
 * that succeeded. The nested factory creates the view model from the Application.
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
import com.syvavel.zxzxs.http.resp.ListUserGoodsResp
import com.syvavel.zxzxs.http.service.GoodsService
import com.syvavel.zxzxs.model.Goods
import com.syvavel.zxzxs.model.UserGoods

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShopViewModel (context: Application) :AndroidViewModel(context){

    var context = context

    var userGoods : MutableList<UserGoods>? = mutableListOf()
    var goodsList : MutableList<Goods>? = mutableListOf()

    fun listUserGoods(user_id : String, callback:(status:Int)->Unit){

        LogUtils.d("listUserGoods start = $user_id")

        val goodsService =  RetrofitManager.instance.create(GoodsService::class.java)
        goodsService
            .listUserGoods(user_id, "skin")
            .subscribeOn(Schedulers.io()) //订阅事件运行在子线程
            .observeOn(AndroidSchedulers.mainThread()) //响应事件运行在主线程(安卓系统不允许子线程修改应用界面)
            .subscribe(
                {
                    // Parsing and list updates share one try, so any exception is logged and the
                    // callback is never called.
                    try {
                        val resp = JSONObject.parseObject(it,ListUserGoodsResp::class.java)

                        // Both lists are cleared before refilling, so each fetch replaces the
                        // contents instead of appending.
                        userGoods?.clear()
                        goodsList?.clear()

                        userGoods?.addAll(resp.user_goods)
                        goodsList?.addAll(resp.goods)

                        LogUtils.d("listUserGoods success =  ${userGoods}")

                        // The callback runs after both lists are refilled, so it can call
                        // isUnlocked on fresh data.
                        callback(resp.status)

                    }catch(e : Exception){
                        LogUtils.d("listUserGoods === exception "+ ExceptionUtils.getStackTraceAsString(e))
                    }
                },
                {

                }
            )


    }

    /**
     * 查看商品是否可用
     */
    fun isUnlocked( goodsId : String ) : Boolean{
        // Any matching entry with remain above 0 unlocks the item. Example: entries {A, remain 0}
        // and {A, remain 2} give true for "A". No match or an empty list gives false.
        for ( userGoods in userGoods!! ) {
            if ( userGoods.goods_id == goodsId ){
                if ( userGoods.remain > 0 ){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Ignores modelClass and always returns this view model through an unchecked cast.
     */
    class ViewModelFactory(var context: Application) : ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShopViewModel(context) as T
        }
    }

}
