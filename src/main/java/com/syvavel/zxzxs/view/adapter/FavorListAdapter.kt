/*
 * Shows a list of favor entries and makes the network calls a row needs. Rows are bound from a
 * mutable FavorDetail list, and each holder gets a weak reference to this adapter. deleteItem
 * removes a row from that list and posts a DeleteTargetEvent on the default EventBus. goToClass
 * and cancelFavor each build a Retrofit service and run the request on the IO scheduler. Each then
 * parses the raw reply with fastjson on the main thread and passes the result to the caller's
 * lambda.
 */
package com.syvavel.zxzxs.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.FavorListItemBinding
import com.syvavel.zxzxs.event.DeleteTargetEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.CancelFavorResp
import com.syvavel.zxzxs.http.resp.FindClassByIdResp
import com.syvavel.zxzxs.http.service.ClassesService
import com.syvavel.zxzxs.http.service.FavorService
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Favor
import com.syvavel.zxzxs.model.FavorDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

open class FavorListAdapter : RecyclerView.Adapter<FavorListViewHolder> {

    /**
     * Held in clickListener, which stays null until setCallback is called.
     */
    interface Callback {
        fun onClick(favor: Favor)
    }

    var clickListener: Callback? = null

    var data: MutableList<FavorDetail>

    constructor(data: MutableList<FavorDetail>) : super() {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavorListViewHolder {
        val binding = DataBindingUtil.inflate<FavorListItemBinding>(LayoutInflater.from(parent.context),
            R.layout.favor_list_item, parent, false)
        val adapter = WeakReference<FavorListAdapter>(this)
        return FavorListViewHolder(binding, adapter)
    }

    fun setCallback(callback: Callback) {
        this.clickListener = callback
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: FavorListViewHolder, position: Int) {
        holder.binding?.data = data.get(position)
        holder.bindData(data.get(position), position)
        holder.binding?.executePendingBindings()
    }

    open fun deleteItem(context: Context, position: Int) {
        // Only the list changes here; no notify method of the adapter is called. A position
        // outside the list makes removeAt throw IndexOutOfBoundsException.
        this.data.removeAt(position)
        EventBus.getDefault().post(DeleteTargetEvent())
    }

    /**
     * 进入列车
     * @param favor FavorDetail
     */
    fun goToClass(favor: FavorDetail, callback: ((classes: Classes) -> Unit)) {
        LogUtils.d("goToClass === start")
        val service = RetrofitManager.instance.create(ClassesService::class.java)
        // The request runs on the IO scheduler and the reply arrives on the main thread, so the
        // callback may touch views.
        service.findClassById(favor.classes_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A parse failure, or a null or wrong-typed classes field failing the cast, is
                // caught and only logged, so the callback is not called.
                try {
                    var resp = JSONObject.parseObject(it, FindClassByIdResp::class.java)
                    LogUtils.d("goToClass result = ${JSON.toJSONString(it)}")
                    callback(resp.classes as Classes)
                } catch (e: Exception) {
                    LogUtils.d("goToClass === exception ${ExceptionUtils.getStackTraceAsString(e)}")
                }
            }, {
            })
    }

    /**
     * 取消收藏
     * @param favor FavorDetail
     */
    fun cancelFavor(favor: FavorDetail, callback: ((resp: CancelFavorResp) -> Unit)) {
        LogUtils.d("cancelFavor === start")
        val service = RetrofitManager.instance.create(FavorService::class.java)
        service.cancelFavor(favor.favor_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This uses the same thread switch as goToClass. The parsed CancelFavorResp is
                // handed over whatever it reports, and a parse error is only logged, with the
                // callback skipped.
                try {
                    var resp = JSONObject.parseObject(it, CancelFavorResp::class.java)
                    callback(resp as CancelFavorResp)
                } catch (e: Exception) {
                    LogUtils.d("cancelFavor === exception ${ExceptionUtils.getStackTraceAsString(e)}")
                }
            }, {
            })
    }

}
