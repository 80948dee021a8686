/*
 * Builds a target picker for a studying session passed in the intent, with two four-column grids:
 * up to eight used targets and the default targets. Tapping a cell opens EditTargetActivity with
 * the studying and that target, and "add new" opens it with the studying only. Leaving by the back
 * button or the back key finishes the screen and deletes the studying locally. It then asks the
 * server to stop the studying and posts RefreshStudyingEvent once the reply parses. A
 * DeleteTargetEvent reruns initView, which clears both containers first so the grids are rebuilt
 * rather than duplicated.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ChooseTargetActivityBinding
import com.syvavel.zxzxs.event.DeleteTargetEvent
import com.syvavel.zxzxs.event.RefreshStudyingEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.ListClassesResp
import com.syvavel.zxzxs.http.service.StudyingService
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.viewmodel.EditTargetViewModel

import com.alibaba.fastjson.JSONObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseTargetActivity : BaseActivity<ChooseTargetActivityBinding>() {
    lateinit var classes: Classes
    lateinit var vm: EditTargetViewModel
    lateinit var studying: Studying
    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        studying = intent.getSerializableExtra("studying") as Studying
        initView()
    }

    fun initView() {
        // Both containers are emptied because initView runs again on every DeleteTargetEvent.
        // Without this, each rerun would append a second copy of both grids.
        binding.usageContainer.removeAllViews()
        binding.systemContainer.removeAllViews()

        binding.addNewLayout.setOnClickListener {
            var intent = Intent(this, EditTargetActivity::class.java)
            intent.putExtra("studying",studying)
            startActivity(intent)
        }

        binding.manager.setOnClickListener {
            var intent = Intent(this, ManagerTargetActivity::class.java)
            startActivity(intent)
        }

        // The !! throws when no user is stored.
        var allTarget = DbManager.instance.getAllUsedTarget(DbManager.instance.userInfo()!!)

        var parent: LinearLayout? = null
        if (allTarget != null && allTarget.size != 0) {
            binding.usageContainerLayer.visibility = View.VISIBLE
            // Show at most 8 used targets, four per row
            var list :MutableList<Target> = mutableListOf()
            // For example, 11 used targets keep only indices 0 to 7, which fill two full rows.
            if (allTarget.size > 8){
                list.addAll( allTarget.subList(0,8))
            }else {
                list.addAll(allTarget)
            }
            for ((index, target) in list.withIndex()) {
                // A new row starts at indices 0 and 4, so the target at index 5 lands in the
                // second row.
                if (index % 4 == 0) {
                    parent = LinearLayout(this)
                    parent.orientation = LinearLayout.HORIZONTAL
                    var layoutParent = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    binding.usageContainer.addView(parent, layoutParent)
                }

                val item = LayoutInflater.from(this).inflate(R.layout.target_item, null)
                var icon = item.findViewById<ImageView>(R.id.icon)
                var name = item.findViewById<TextView>(R.id.name)

                // A width of 0 with weight 1 makes the cells share the row equally, a quarter each
                // when the row holds four.
                var layout = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layout.weight = 1f
                icon.setOnClickListener {
                    var intent = Intent(this, EditTargetActivity::class.java)
                    intent.putExtra("studying",studying)
                    intent.putExtra("target", target)
                    startActivity(intent)
                }
                icon.setImageResource(TargetCache.defaultTargetRes.get(target.icon_index))
                name.text = target.title
                parent?.addView(item, layout)
                // Pad the last row with empty cells so items keep equal width
                if (index == list.size - 1 && ((list.size % 4) != 0)) {
                    // For example, 6 items give a last index of 5, so z = 4 - (6 % 4) = 2 blank
                    // cells. With 8 items the condition above is false and no padding is added.
                    var z = 4 - ((index + 1) % 4)
                    for (i in 0 until z) {
                        var tz = TextView(this)
                        tz.gravity = Gravity.CENTER
                        var layoutTz = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutTz.weight = 1f
                        parent?.addView(tz, layoutTz)
                    }
                }
            }
        } else {
            binding.usageContainerLayer.visibility = View.GONE
        }

        binding.back.setOnClickListener {
            // The screen finishes first and the local delete follows. The server call reports back
            // asynchronously, after the activity is already closing.
            finish()
            DbManager.instance.deleteStudying(studying)
            // The returned status is ignored: the refresh event is posted whenever the reply
            // parses. A network error or a parse failure posts nothing. The !! throws when no user
            // id is stored.
            stopStudying(DbManager.instance.dbUserId()!!) { status ->
                EventBus.getDefault().post(RefreshStudyingEvent())
            }
        }

        val systemTarget = TargetCache.defaultTargetRes
        val systemTargetName = TargetCache.defaultTargetName


        var systemTargetObj = DbManager.instance.getAllDefaultTarget(DbManager.instance.userInfo()!!)

        var parent2: LinearLayout? = null

        // The loop count comes from the stored default targets, while each icon and name come from
        // the cache by position i. Rows here are added with default layout params and
        // LinearLayout's default horizontal orientation. This grid gets no padding for its last
        // row.
        for (i in 0 until systemTargetObj.size) {
            if (i % 4 == 0) {
                parent2 = LinearLayout(this)
                binding.systemContainer.addView(parent2)
            }

            val item = LayoutInflater.from(this).inflate(R.layout.target_item, null)
            var icon = item.findViewById<ImageView>(R.id.icon)
            var name = item.findViewById<TextView>(R.id.name)

            var layout = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.weight = 1f

            // first throws NoSuchElementException if no default target has icon_index equal to i.
            icon.setOnClickListener {
                var intent = Intent(this, EditTargetActivity::class.java)
                // Each listener captures its own i, so it opens the target drawn in that cell: the
                // default target made with icon i (the list itself is ordered by NearestTime).
                intent.putExtra("target", systemTargetObj.first { it.icon_index == i })
                intent.putExtra("studying",studying)
                startActivity(intent)
            }

            icon.setImageResource(systemTarget.get(i))
            name.text = systemTargetName.get(i)

            parent2?.addView(item, layout)


        }






    }

    /**
     * The request runs on the IO scheduler and the result is handled on the main thread. The body
     * is parsed as ListClassesResp only to read its status, which is passed to callBack. Errors
     * from the request are logged and never reach callBack.
     */
    fun stopStudying(user_id: String,callBack : (Int) -> Unit) {
        LogUtils.d("stopStudying === start = " + user_id)
        RetrofitManager.instance.create(StudyingService::class.java).stopStudying(user_id)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ response->
                try {
                    // A parse failure, or an exception thrown by the callback, is logged.
                    val resp = JSONObject.parseObject<ListClassesResp>(
                        response,
                        ListClassesResp::class.java
                    )
                    callBack.invoke(resp.status)
                }catch (e :Exception){
                    LogUtils.d("stopStudying === exception " + ExceptionUtils.getStackTraceAsString(e))
                }
            }
                , { e ->
                    LogUtils.d("stopStudying === exception " + ExceptionUtils.getStackTraceAsString(e))
                }
            )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    /**
     * The back key goes through the back handler and ends the studying session; every other key
     * keeps its default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        // Clicking the back button programmatically makes the key share the exact back-button
        // path. Returning true consumes the key, so the default back handling does not also run.
        binding.back.performClick();
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN keeps the view rebuild in initView on the UI thread. Priority 1 delivers the
     * event here before subscribers of the same thread mode left at the default priority 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun deleteTargetCallback(deleteTargetEvent: DeleteTargetEvent) {
        initView()
    }
    override fun getLayoutResId() = R.layout.choose_target_activity
}
