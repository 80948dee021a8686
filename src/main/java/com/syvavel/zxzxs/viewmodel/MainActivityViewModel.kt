/*
 * Fetches the current user's profile from the server, stores it locally, posts a login event, then
 * seeds first-run content for that user. requestUserInfo makes the call on an IO thread and
 * handles the reply on the main thread, and it goes on only when the reply's status equals
 * Config.RESP.OK. The two seeding methods each read a flag kept in ShareData under a key built
 * from the user id. They insert records only while that flag is 0 and then set it to 1, so seeding
 * happens once per user id. Targets are seeded before the note.
 */
package com.syvavel.zxzxs.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.event.LoginEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.model.NoteItem
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.utils.DateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import org.greenrobot.eventbus.EventBus

class MainActivityViewModel(context: Application) : AndroidViewModel(context) {

    var context: Application = context

    class ViewModelFactory(context: Application) :
        ViewModelProvider.NewInstanceFactory() {
        var context: Application = context

        //这里创建自定义的ViewModel对象
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a MainActivityViewModel with the stored Application, whatever modelClass is
            // passed.
            return MainActivityViewModel(context) as T
        }
    }

    fun requestUserInfo() {
        LogUtils.d("requestUserInf0 === start")
        val userService =
            RetrofitManager.instance.create(UserService::class.java)
        // The id sent is read from DbManager, and the reply arrives as a string that fastjson
        // parses below.
        userService.requestUserInfo(DbManager.instance.dbUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                val resp =
                    JSONObject.parseObject(
                        it,
                        RequestUserInfoResp::class.java
                    )
                LogUtils.d("requestUserInf0 === 结果 : ${resp.user}")
                // A reply that is not OK stops here, so nothing is stored, no event is posted and
                // nothing is seeded.
                if (resp.status != Config.RESP.OK) return@subscribe
                LogUtils.d("requestUserInf0 === 插入 : ${DbManager.instance.insertUser(resp.user)}")
                LogUtils.d("requestUserInf0 === ${DbManager.instance.userInfo()}")
                // Subscribers are told of the login only after the user insert has been attempted.
                EventBus.getDefault().post(LoginEvent())
                checkDefaultTarget(resp.user.user_id)
                checkDefaultNote(resp.user.user_id)
            }) {
                // Failures in the request or in the success handler end up here and are only
                // logged.
                LogUtils.d("requestUserInfo === ${ExceptionUtils.getStackTraceAsString(it)}")
            }
    }

    fun checkDefaultNote(user_id: String){
        // Appending the user id gives each user a separate flag, so user 42 and user 43 are seeded
        // independently.
        val key = Config.SHAREDATA.IS_ADD_DEFAULT_NOTE + user_id
        val isAddDefaultNote = ShareData.getInt(key, 0)
        if (isAddDefaultNote == 0) {
            val note = Note()
            note.user_id = user_id
            note.note_id = UUID.randomUUID().toString()
            note.create_time = DateUtil.currentDatetime()
            note.update_time = note.create_time
            note.title = "自习笔记"
            DbManager.instance.insertNote(note)


            val noteItem = NoteItem()
            noteItem.note_item_id = UUID.randomUUID().toString()
            // Ties the item to the note just inserted through that note's generated id.
            noteItem.note_id = note.note_id
            noteItem.create_time = DateUtil.currentDatetime()
            noteItem.update_time = noteItem.create_time
            noteItem.content = "在这里记录你的学习成果吧~"
            DbManager.instance.insertNoteItem(noteItem)

            // The flag is set only after both inserts, so if an insert throws, the seeding runs
            // again on the next call.
            ShareData.putInt(key, 1)
        }
    }

    fun checkDefaultTarget(user_id: String) {
        val dbManager = DbManager.instance
        val key = Config.SHAREDATA.IS_ADD_DEFAULT_TARGET + user_id
        val isAddDefaultTarget = ShareData.getInt(key, 0)
        if (isAddDefaultTarget == 0) {
            // Creates one target per default name, and icon_index is the name's position: with
            // three names the indices are 0, 1 and 2.
            for (i in 0 until TargetCache.defaultTargetName.size) {
                val target = Target()
                target.user_id = user_id
                target.isDefalut = 1
                target.title = TargetCache.defaultTargetName[i]
                target.icon_index = i
                dbManager.insertTarget(target)
            }
            // Set after the loop, so a failure partway through leaves the flag at 0.
            ShareData.putInt(key, 1)
        }
    }
}
