/*
 * Shows the current user's favourites as fetched from the server. initView wires the back button,
 * shows the loading view and calls findFavorList. That call requests favorListByUserId on an IO
 * thread and parses the JSON on the main thread into GetFavorDetailListResp. Its favorDetails go
 * to a callback, which refills the shared favors list, switches the empty state and attaches a
 * fresh adapter. A CancelFavorEvent runs initView again, so the whole list is refetched rather
 * than patched. The user must be loaded before initView, because findFavorList dereferences it.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityFavorListBinding
import com.syvavel.zxzxs.event.CancelFavorEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.GetFavorDetailListResp
import com.syvavel.zxzxs.http.service.FavorService
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.FavorDetail
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.adapter.FavorListAdapter
import com.syvavel.zxzxs.view.adapter.SpacesItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavorListActivity : BaseActivity<ActivityFavorListBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        // The user is read from the local database and must be non-null, or findFavorList throws
        // at user!!.
        user = DbManager.instance.userInfo()
        dbManager = DbManager.instance
        binding.lifecycleOwner = this
        initView()
    }


    fun initView() {
        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                finish()
            }

        })
        binding.loaddingView.showLoading()
        // The callback runs on the main thread and only after a response parses. On a network or
        // parse error it never runs, and the error page replaces the loading view.
        findFavorList {
            // The same favors list is reused, so it is cleared first and holds only the latest
            // response.
            favors.clear()
            favors.addAll(it)
            if (favors.size == 0) {
                binding.contentLayout.showNoContent(true)
            } else {
                binding.contentLayout.showNoContent(false)
            }
            binding.loaddingView.showContent(true)
            // Each load builds a new adapter over favors and a new layout manager, replacing the
            // previous ones.
            favorListAdapter = FavorListAdapter(favors)
            binding.listview.layoutManager = LinearLayoutManager(this)
            binding.listview.addItemDecoration(
                SpacesItemDecoration(
                    SystemUtils.getScaleSize(
                        this,
                        0
                    )
                )
            )
            binding.listview.adapter = favorListAdapter

        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    lateinit var favorListAdapter: FavorListAdapter
    fun findFavorList(callback: (List<FavorDetail>) -> Unit) {
        val service = RetrofitManager.instance.create(FavorService::class.java)
        // The non-null assertion throws before any request is made if no user was stored.
        val user_id = user!!.user_id
        service.favorListByUserId(user_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A parse failure is logged, the callback is skipped and the error page shown.
                    val resp = JSONObject.parseObject(it, GetFavorDetailListResp::class.java)
                    callback(resp.favorDetails)
                } catch (e: Exception) {
                    LogUtils.d("findClassesByIds === exception " + ExceptionUtils.getStackTraceAsString(e));
                    binding.loaddingView.showError(true)
                }
            }, {
                LogUtils.d("findClassesByIds === exception " + ExceptionUtils.getStackTraceAsString(it));
                binding.loaddingView.showError(true)
            })
    }


    var user: User? = null
    /**
     * This list is shared with FavorListAdapter and refilled in place on each load.
     */
    var favors = mutableListOf<FavorDetail>()
    override fun getLayoutResId(): Int {
        return R.layout.activity_favor_list
    }

    /**
     * The handler runs on the main thread with priority 1, so it is delivered before
     * lower-priority MAIN subscribers for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun cancelFavorCallback(event: CancelFavorEvent) {
        LogUtils.d("cancelFavor callback")
        // Canceling a favourite reloads the whole list from the server, showing the loading view
        // again.
        initView()
    }

}
