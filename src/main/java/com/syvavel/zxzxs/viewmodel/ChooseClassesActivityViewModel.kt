/*
 * Caches, per floor, the rooms, room ids and favor record for a room-picking screen, and caches
 * current occupants per room, filling these maps from remote services. fetchClasses loads one
 * floor's rooms and hands its id list to the callback. A caller can then pass those ids to
 * fetchFloorStudying, which rebuilds the occupant lists and announces the result through an
 * EventBus event rather than a callback. The favor and random-seat methods leave the caches alone
 * and hand the parsed reply to their callbacks. Each request runs on the io scheduler and delivers
 * on the Android main thread, so these methods write the maps only from main-thread handlers.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.event.FetchFloorStudyingResp
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.AddFavorResp
import com.syvavel.zxzxs.http.resp.CancelFavorResp
import com.syvavel.zxzxs.http.resp.ListClassesResp
import com.syvavel.zxzxs.http.resp.ListStudyingResp
import com.syvavel.zxzxs.http.resp.RandSeatResp
import com.syvavel.zxzxs.http.service.ClassesService
import com.syvavel.zxzxs.http.service.FavorService
import com.syvavel.zxzxs.http.service.StudyingService
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Favor
import com.syvavel.zxzxs.model.Studying

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.LinkedList

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class ChooseClassesActivityViewModel(var context: Application): AndroidViewModel(context){

    /**
     * Keyed by floor number; holds the room list from the last OK reply for that floor.
     */
    public var classes:HashMap<Int,List<Classes>> = HashMap()
    /**
     * Same order as classes[floor]. The presence of a key here is what makes fetchClasses skip the
     * network for that floor.
     */
    public var classesIds:HashMap<Int,MutableList<String>> = HashMap()
    /**
     * A room with no occupant rows in the latest reply has no key at all, so readers must expect a
     * missing entry, not an empty list.
     */
    public var studyings:HashMap<String,MutableList<Studying>> = HashMap() // classes_id =》 meminfo
    /**
     * Written only by fetchClasses; addFavor and cancelFavor do not change it.
     */
    public var favors:HashMap<Int,Favor> = HashMap()

    fun fetchClasses(user_id:String,building_id:String,floor:Int,callback:(List<String>)->Unit){
        LogUtils.d("fetchClasses === start = $user_id")
        // Once a floor has loaded, later calls return the stored ids at once, on the caller's
        // thread, without a request. This method therefore never refreshes a floor it has already
        // loaded.
        if(classesIds[floor]!=null){
            callback(classesIds[floor]!!)
            LogUtils.d("fetchClasses === 复用")
            return
        }
        val service = RetrofitManager.instance.create(ClassesService::class.java)
        // The floor goes out as a string here, while addFavor sends it as an Int.
        service.listClasses(user_id,building_id,floor.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            // A parse failure or a null classes list (the !! throws) is caught and
                            // dropped silently, and a non-OK status is ignored. In all these
                            // cases, and on a network error, the callback is never called.
                            try {
                                val resp = JSONObject.parseObject(it, ListClassesResp::class.java)
                                if (resp.status == Config.RESP.OK) {
                                    classes.put(floor, resp.classes!!) // 写入缓存。
                                    // A fresh list is stored before the loop, so the ids replace
                                    // the old ones instead of adding to them. For a reply with
                                    // rooms A and B, classesIds[floor] becomes [A, B].
                                    classesIds.put(floor, LinkedList())
                                    favors.put(floor, resp.favor) // 写入缓存。
                                    for (c in resp.classes!!) {
                                        classesIds[floor]!!.add(c.classes_id)
                                    }
                                    LogUtils.d("fetchClasses classes => $classes")
                                    LogUtils.d("fetchClasses classesIds => $classesIds")
                                    // The callback gets the same list object held in the cache, so
                                    // any change the caller makes to it changes the cache too.
                                    callback(classesIds[floor]!!)
                                }

                            }catch (e:Exception){
                            }
                        },
                        Consumer {
                            LogUtils.d("fetchClasses === exception $classesIds")
                        }
                )
    }

    /**
     * The answer replaces the lists in studyings of the rooms asked for, so a floor shown again
     * holds who sits there now.
     */
    fun fetchFloorStudying(classes_ids: List<String>){
        LogUtils.d("fetchFloorStudying start : ")
        val service = RetrofitManager.instance.create(StudyingService::class.java)
        // The body is a JSON array of the ids, for example ["A","B"].
        val jsonStr = JSON.toJSONString(classes_ids)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonStr)
        service.listFloorStudying(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            val resp = JSONObject.parseObject(it, ListStudyingResp::class.java)
                            if (resp.status == Config.RESP.OK){

                                // Every requested id is cleared first, so a room that has emptied
                                // loses its old occupants. For ids [A, B] and a reply holding one
                                // row for A, studyings ends with A = [row] and no key for B.
                                classes_ids.forEach { id -> studyings.remove(id) }
                                for (studying in resp.studying_list){
                                    // Groups the rows by classes_id, creating a list when a room's
                                    // first row arrives.
                                    if(studyings.containsKey(studying.classes_id)){
                                        studyings[studying.classes_id]!!.add(studying)
                                    }else{
                                        val list = LinkedList<Studying>()
                                        list.add(studying)
                                        studyings.put(studying.classes_id,list)
                                    }
                                }

                                // The event carries no data. Listeners must read studyings when it
                                // arrives, and it is posted only on an OK status.
                                EventBus.getDefault().post(FetchFloorStudyingResp())
                            }else{
                                LogUtils.d("fetchFloorStudying error : " + resp)
                            }
                        },
                        Consumer {
                            LogUtils.d("fetchFloorStudying exception : " + ExceptionUtils.getStackTraceAsString(it))
                        }
                )
    }

    fun addFavor(user_id: String,building_id: String,floor: Int,callback: (AddFavorResp)->Unit){
        LogUtils.d("addFavor === start")
        val service = RetrofitManager.instance.create(FavorService::class.java)
        // The callback receives the reply whatever its status, so the caller must check it.
        service.addFavorFloor(user_id,building_id,floor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            try {
                                val resp = JSONObject.parseObject(it, AddFavorResp::class.java)
                                // Because the callback runs inside the try, an exception thrown by
                                // the callback itself is also caught and only logged.
                                callback(resp)
                            }catch (e:Exception){
                                LogUtils.d("addFavor === exception " + ExceptionUtils.getStackTraceAsString(e) )
                            }
                        },
                        Consumer {
                            LogUtils.d("addFavor === exception $classesIds")
                        }
                )
    }

    fun cancelFavor(user_id: String,favor:Favor,callback: (CancelFavorResp)->Unit){
        LogUtils.d("addFavor === start")
        val service = RetrofitManager.instance.create(FavorService::class.java)
        // Only the favor's favor_id is sent to the service.
        service.cancelFavor(favor.favor_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            try {
                                val resp = JSONObject.parseObject(it, CancelFavorResp::class.java)
                                // As in addFavor, the reply reaches the callback whatever its
                                // status, and an exception from the callback is caught and logged.
                                callback(resp)
                            }catch (e:Exception){
                                LogUtils.d("addFavor === exception " + ExceptionUtils.getStackTraceAsString(e) )
                            }
                        },
                        Consumer {
                            LogUtils.d("addFavor === exception $classesIds")
                        }
                )
    }

    fun randSeat(user_id: String,building_id: String,floor_no:String,callback: (RandSeatResp)->Unit){
        LogUtils.d("randSeat === start")
        val service = RetrofitManager.instance.create(ClassesService::class.java)
        service.randSeat(user_id,building_id,floor_no,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            try {
                                val resp = JSONObject.parseObject(it, RandSeatResp::class.java)
                                // The row is stored locally before the callback runs, so the
                                // callback can read it back; a refusal holds no row and goes to the
                                // callback as is. A database failure skips the callback and is only
                                // logged.
                                if (resp.my_studying != null) DbManager.instance.insertStudying(resp.my_studying)
                                // The callback runs inside the try, so its own exceptions end up
                                // in the same log line.
                                callback(resp)
                            }catch (e:Exception){
                                LogUtils.d("randSeat === exception " + ExceptionUtils.getStackTraceAsString(e) )
                            }
                        },
                        Consumer {
                            LogUtils.d("randSeat === exception " + ExceptionUtils.getStackTraceAsString(it))
                        }
                )
    }

    /**
     * The default NewInstanceFactory needs a no-argument constructor, so this factory supplies the
     * Application instead. It returns a new ChooseClassesActivityViewModel whatever modelClass
     * asks for.
     */
    class ViewModelFactory(var context: Application): ViewModelProvider.NewInstanceFactory() {


        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChooseClassesActivityViewModel(context) as T
        }
    }
}
