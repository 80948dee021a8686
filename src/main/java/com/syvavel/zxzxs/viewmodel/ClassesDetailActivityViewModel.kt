/*
 * Backs a class detail screen with network calls for the class's studying list, its favourite
 * state and its seats. Each method creates a Retrofit service from RetrofitManager, runs the
 * request on the RxJava io scheduler and handles the reply on the Android main thread, where
 * fastjson turns the reply string into a typed response. fetchStudying writes into the shared
 * studying and favor fields and then posts an EventBus event, so readers must wait for that event
 * before reading them. The favour and seat methods instead hand the parsed response to a callback.
 * randSeat and takeSeat also store the returned studying record through DbManager before calling
 * back.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.FetchClassesStudyingResp
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.AddFavorResp
import com.syvavel.zxzxs.http.resp.CancelFavorResp
import com.syvavel.zxzxs.http.resp.ListStudyingResp
import com.syvavel.zxzxs.http.resp.RandSeatResp
import com.syvavel.zxzxs.http.resp.TakeSeatResp
import com.syvavel.zxzxs.http.service.ClassesService
import com.syvavel.zxzxs.http.service.FavorService
import com.syvavel.zxzxs.http.service.StudyingService
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Favor
import com.syvavel.zxzxs.model.Studying

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class ClassesDetailActivityViewModel(context: Application) : AndroidViewModel(context) {
    var context: Application = context
    /**
     * Filled in place by fetchStudying, which clears and refills this same list rather than
     * swapping in a new one, so a reference taken once keeps seeing the current contents.
     */
    var studying: MutableList<Studying> = ArrayList()
    /**
     * Set from each OK fetchStudying reply, and may be null after it; read through getFavor and
     * written through setFavor.
     */
    private var favor: Favor? = null
    var classes = Classes()

    fun getFavor(): Favor? {
        return favor
    }

    fun setFavor(favor: Favor?) {
        this.favor = favor
    }

    /**
     * Returns nothing, because results arrive as state. On an OK status the favour is replaced,
     * the list becomes exactly the server's list, and then FetchClassesStudyingResp is posted with
     * no payload. On any other status the reply is only logged, and both fields keep their old
     * values.
     */
    fun fetchStudying(user_id: String, classes_id: String) {
        LogUtils.d("fetchClassesStudying start : ")
        val service = RetrofitManager.instance.create(StudyingService::class.java)
        service.listClassesStudying(user_id, classes_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val resp = JSONObject.parseObject(it, ListStudyingResp::class.java)
                            if (resp.status == Config.RESP.OK) {
                                setFavor(resp.favor)
                                studying.clear()
                                studying.addAll(resp.studying_list)
                                // Posted last, so that subscribers on the main thread read favor
                                // and studying already updated.
                                EventBus.getDefault().post(FetchClassesStudyingResp())
                            } else {
                                LogUtils.d("fetchClassesStudying error : " + resp)
                            }
                        }, {
                    LogUtils.d("fetchClassesStudying exception : " + ExceptionUtils.getStackTraceAsString(it))
                }
                )
    }

    /**
     * The callback gets the parsed reply whatever its status, so the caller has to check it; when
     * the body fails to parse, the exception is logged and the callback is not run.
     */
    fun addFavor(user_id: String, classes_id: String, callback: (AddFavorResp) -> Unit) {
        LogUtils.d("addFavor === start")
        val service = RetrofitManager.instance.create(FavorService::class.java)
        service.addFavorClasses(user_id, classes_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            try {
                                val resp = JSONObject.parseObject(it, AddFavorResp::class.java)
                                callback(resp)
                            } catch (e: Exception) {
                                LogUtils.d("addFavor === exception " + ExceptionUtils.getStackTraceAsString(e))
                            }

                        },
                        {

                        }
                )
    }

    /**
     * Same callback pattern as addFavor, but the request carries just the favor_id taken from the
     * given Favor.
     */
    fun cancelFavor(user_id: String, favor: Favor, callback: (CancelFavorResp) -> Unit) {
        LogUtils.d("cancelFavor === start")
        val service = RetrofitManager.instance.create(FavorService::class.java)
        service.cancelFavor(favor.favor_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            try {
                                val resp = JSONObject.parseObject(it, CancelFavorResp::class.java)
                                callback(resp)
                            } catch (e: Exception) {
                                LogUtils.d("addFavor === exception " + ExceptionUtils.getStackTraceAsString(e))
                            }

                        },
                        {

                        }
                )
    }

    /**
     * As with the favour calls, the callback gets the reply whatever its status; a parse failure
     * and a network error are both logged and leave the callback uncalled.
     */
    fun randSeat(user_id: String, building_id: String, classes_id: String, callback: (RandSeatResp) -> Unit) {
        LogUtils.d("fetchClasses === start")
        val service = RetrofitManager.instance.create(ClassesService::class.java)
        service.randSeat(user_id, building_id, "", classes_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            try {
                                val resp = JSONObject.parseObject(it, RandSeatResp::class.java)
                                // The seat is stored locally before the callback, when the answer
                                // holds one; a refusal holds none and goes to the callback as is.
                                if (resp.my_studying != null) DbManager.instance.insertStudying(resp.my_studying)
                                callback(resp)
                            } catch (e: Exception) {
                                LogUtils.d("randSeat === exception " + ExceptionUtils.getStackTraceAsString(e))
                            }
                        },
                        {
                            LogUtils.d("randSeat === exception " + ExceptionUtils.getStackTraceAsString(it))
                        }
                )
    }

    /**
     * Same flow as randSeat, for a seat number the user chose; the service takes the class id
     * first, then the user id and the seat, unlike this method's own parameter order.
     */
    fun takeSeat(user_id: String, seat_no: Int, classes_id: String, callback: (TakeSeatResp) -> Unit) {
        LogUtils.d("takeSeat === start")
        val service = RetrofitManager.instance.create(ClassesService::class.java)
        service.takeSeat(classes_id, user_id, seat_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            try {
                                val resp = JSONObject.parseObject(it, TakeSeatResp::class.java)
                                // Ordered as in randSeat: the record goes to DbManager before the
                                // callback runs.
                                if (resp.my_studying != null) DbManager.instance.insertStudying(resp.my_studying)
                                callback(resp)
                            } catch (e: Exception) {
                                LogUtils.d("takeSeat === exception " + ExceptionUtils.getStackTraceAsString(e))
                            }
                        },
                        {
                            LogUtils.d("takeSeat === exception " + ExceptionUtils.getStackTraceAsString(it))
                        }
                )
    }

    /**
     * Ignores the requested modelClass and always builds this ViewModel with the stored
     * Application, so it suits only requests for ClassesDetailActivityViewModel.
     */
    class ViewModelFactory(context: Application) : ViewModelProvider.NewInstanceFactory() {
        var context: Application = context

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ClassesDetailActivityViewModel(context) as T
        }
    }
}
