/*
 * Lets the user set up a study target and then starts a study session from it. onCreate takes a
 * Studying record from the intent and loads the passed Target, or builds a new one with a
 * 60-minute remain and a 10-minute rest. initView then fills the labels and wires the clicks.
 * Dialogs change remain and rest in place, while the other options are picked in separate
 * activities and come back through the EventBus subscribers, which update both the label and the
 * shared target. The start button copies the target into the Studying record, saves both and opens
 * StudyingActivity.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.EditTargetActivityBinding
import com.syvavel.zxzxs.event.SetHtmsEvent
import com.syvavel.zxzxs.event.SetIconEvent
import com.syvavel.zxzxs.event.SetJsfsEvent
import com.syvavel.zxzxs.event.SetPmkzmsEvent
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.dialog.XxscChooseDialog
import com.syvavel.zxzxs.view.dialog.ZxscChooseDialog
import com.syvavel.zxzxs.viewmodel.EditTargetViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditTargetActivity : BaseActivity<EditTargetActivityBinding>() {

    lateinit var vm: EditTargetViewModel
    /**
     * Null only before onCreate; every branch in onCreate assigns it, and the handlers below rely
     * on that through !!.
     */
    var target: Target? = null
    lateinit var studying: Studying
    lateinit var classes: Classes

    override fun getLayoutResId(): Int {
        return R.layout.edit_target_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already true while the base class's onCreate
        // runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        dbManager = DbManager.instance
        binding.lifecycleOwner = this
        // The ViewModel is stored under the class's simple name as key, so this activity gets the
        // same instance back across configuration changes.
        binding.vm = ViewModelProvider(this,
                EditTargetViewModel.ViewModelFactory(
                        application
                )
        ).get(javaClass.simpleName, EditTargetViewModel::class.java)

        vm = binding.vm!!

        // A missing "studying" extra makes this non-null cast throw, so callers must always pass
        // one.
        studying = intent.getSerializableExtra("studying") as Studying
        if (intent.hasExtra("target")) {
            target = intent.getSerializableExtra("target") as Target?
            if(target != null && target!!.remain == 0){
                target!!.user_id = dbManager.dbUserId()
                target!!.remain = (3600*1000)
                target!!.rest = 10 * 60 * 1000
            }
        } else { //create a new instance Target
            target = Target()
            target!!.user_id = dbManager.dbUserId()
            target!!.title = ""
            target!!.remain = (3600*1000)
            target!!.rest = 10 * 60 * 1000
        }
        initView()
    }


    fun initView() {
        // Any jsfs other than 0, including a null target, shows the second label.
        if(target?.jsfs == 0){
            binding.jsfs.text = "正计时"
        }else{
            binding.jsfs.text = "倒计时"
        }

        if(target?.pmkzms == 0){
            binding.pmkzms.text = "护眼模式"
        }else if(target?.pmkzms == 1){
            binding.pmkzms.text = "常亮模式"
        }else{
            binding.pmkzms.text = "节能模式"
        }

        // An htms outside 0 and 1 leaves the label with whatever text the layout gave it.
        if(target?.htms == 0){
            binding.qhhtms.text = "宽松"
        }else if(target?.htms == 1){
            binding.qhhtms.text = "严格"
        }

        // Times are kept in milliseconds and shown as whole minutes, for example 3,600,000 / 60 /
        // 1000 = 60.
        binding.remain.text = (target!!.remain / 60 / 1000).toString() + "分钟"
        binding.rest.text = (target!!.rest / 60 / 1000).toString() + "分钟"

        //close this screen
        binding.back.setOnClickListener {
            finish()
        }

        //choose jsfs layout
        binding.jsfsLayout.setOnClickListener {
            // The current value is passed in, and this screen reads the choice back only through
            // setJsfs below; the pmkzms and htms screens work the same way.
            val intent = Intent(this, JsfsSelectActivity::class.java)
            LogUtils.d("jsfs => " + target!!.jsfs)
            intent.putExtra("jsfs", target!!.jsfs)
            startActivity(intent)
        }

        //choose zxsc layout
        binding.zxscLayout.setOnClickListener {
            ZxscChooseDialog().show(this@EditTargetActivity, object : ZxscChooseDialog.Callback {
                override fun onResult(num: Int) {
                    target?.remain = num * 60 * 1000 //set targets remain
                    binding.remain.text = num.toString() + "分钟" //set textview text
                    // Rest is capped at half of remain. Picking 15 minutes gives a remain of
                    // 900,000 ms, so a 600,000 ms rest drops to 450,000 ms and shows as 7 minutes
                    // after integer division.
                    if (target!!.rest > target!!.remain / 2) {
                        target!!.rest = target!!.remain / 2 //set target's rest time
                        binding.rest.text = (target!!.rest / 60 / 1000).toString() + "分钟"
                    }
                }
            }, target!!.remain)
        }

        //choose xxsc layout
        binding.xxscLayout.setOnClickListener {
            // This dialog gets the whole target, while the zxsc dialog gets only remain.
            XxscChooseDialog().show(this@EditTargetActivity, object : XxscChooseDialog.Callback {
                override fun onResult(num: Int) {
                    target?.rest = num * 60 * 1000 //set targets rest time
                    binding.rest.text = num.toString() + "分钟"
                }
            }, target!!)
        }

        //choose icon layout
        binding.chooseIconLayout.setOnClickListener {
            val intent = Intent(this, ChooseIconActivity::class.java)
            startActivity(intent)
        }

        //choose screen mode layout
        binding.pmkzmsLayout.setOnClickListener {
            val intent = Intent(this, PmkzmsSelectActivity::class.java)
            intent.putExtra("pmkzms", target!!.pmkzms)
            startActivity(intent)
        }

        //choose htms layout
        binding.htmsLayout.setOnClickListener {
            val intent = Intent(this, HtmsSelectActivity::class.java)
            intent.putExtra("htms", target!!.htms)
            startActivity(intent)
        }

        //start studying to StudyingActivity
        binding.startBtn.setOnClickListener {
            // The check reads the text field, not target.title, which is copied from the field
            // only after this passes.
            if (TextUtils.isEmpty(binding.title.text.toString())) { //if the title is empty
                ToastUtils.showToast(this@EditTargetActivity, "目标不能为空")
                return@setOnClickListener
            }
            target?.start_time = DateUtil.currentDatetime()
            val intent = Intent(this, StudyingActivity::class.java)

            target!!.title = binding.title.text.toString()

            // Studying is filled from the target: left starts equal to remain, restExt is reset to
            // 0 and the status is set to studying.
            studying.icon_index = target!!.icon_index
            studying.icon_path = target!!.icon_path
            studying.left = target!!.remain
            studying.restExt = 0
            studying.htms = target!!.htms
            studying.pmkzms = target!!.pmkzms
            studying.jsfs = target!!.jsfs
            studying.target = target!!.title
            studying.remain = target!!.remain
            studying.rest = target!!.rest
            studying.start_time = DateUtil.currentDatetime()
            studying.status = Config.STUDYING.STATE.STUDYING
            // These marks are set before insertTarget, so they are part of what gets written.
            target!!.isUsed = 1
            target!!.nearestTime = DateUtil.currentTime()
            intent.putExtra("studying", studying)

            // Both records are written before StudyingActivity starts.
            dbManager.updateStudying(studying)
            dbManager.insertTarget(target!!)
            startActivity(intent)
            finish()

            vm.startStudying(DbManager.instance.dbUserId()!!, target!!){
            }
        }

        if(target != null){ //existing target
            binding.title.setText(target!!.title.toString())
            binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes[target!!.icon_index])
        }else{ //default target
            binding.title.setText(TargetCache.defaultTargetName[0])
            binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes[0])
        }
        // For a default target the title field is disabled and its cursor hidden, so the preset
        // name can't be edited.
        if(target!!.isDefalut == 1){ //if the target is default, then set EditText unable to be clicked
            binding.title.setOnClickListener {
                ToastUtils.showToast(
                        this@EditTargetActivity,
                        "不可更改默认目标名称"
                )
            }
            binding.title.isEnabled = false
            binding.title.isCursorVisible = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    /**
     * Priority 1 puts this subscriber ahead of lower-priority ones for the same event, and MAIN
     * delivers on the UI thread so binding can be touched.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun setTargetIcon(event: SetIconEvent){
        // The image comes from the event's target index, and only icon_index is copied into this
        // screen's target; icon_path is left as it was.
        binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes[event.target.icon_index])
        target?.icon_index = event.target.icon_index
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun setJsfs(event: SetJsfsEvent){
        LogUtils.d("setjsfs = " + event)
        if(event.jsfs == 0){
            binding.jsfs.text = "正计时"
        }else{
            binding.jsfs.text = "倒计时"
        }
        target?.jsfs = event.jsfs
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun setPmkzms(event: SetPmkzmsEvent){
        LogUtils.d("setjsfs = " + event.pmkzms)
        // Same three-way mapping as in initView: 0, 1 and any other value.
        if(event.pmkzms == 0){
            binding.pmkzms.text = "护眼模式"
        }else if(event.pmkzms == 1){
            binding.pmkzms.text = "常亮模式"
        }else{
            binding.pmkzms.text = "节能模式"
        }
        target?.pmkzms = event.pmkzms
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun setHtms(event: SetHtmsEvent){
        LogUtils.d("setjsfs = " + event)
        if(event.htms == 0){
            binding.qhhtms.text = "宽松"
        }else if(event.htms == 1){
            binding.qhhtms.text = "严格"
        }
        // An htms other than 0 or 1 is still stored, even though the label keeps its previous
        // text.
        target?.htms = event.htms
    }
}
