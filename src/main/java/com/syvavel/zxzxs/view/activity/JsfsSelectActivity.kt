/*
 * Shows two jsfs options and sends the chosen one back through the default EventBus. The "jsfs"
 * intent extra (default 0) sets which icon starts selected. Tapping zjsLayout posts
 * SetJsfsEvent(0) and tapping djsLayout posts SetJsfsEvent(1); each first updates the icons and
 * then finishes the screen.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ActivityChooseJsfsBinding
import com.syvavel.zxzxs.event.SetJsfsEvent
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.schedule.Scheduler
import org.greenrobot.eventbus.EventBus

class JsfsSelectActivity : BaseActivity<ActivityChooseJsfsBinding>() {
    lateinit var classes: Classes
    var jsfs: Int = 0
    override fun getLayoutResId(): Int = R.layout.activity_choose_jsfs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so the base class already sees it during its own onCreate.
        needEventBus = true
        super.onCreate(savedInstanceState)
        jsfs = intent.getIntExtra("jsfs", 0)
        initView()
    }

    fun initView() {
        binding.back.setOnClickListener { finish() }
        // For 0 and 1 both icons are set explicitly; any other value leaves them in their layout
        // defaults.
        when (jsfs) {
            0 -> {
                binding.zjsIcon.isSelected = true
                binding.djsIcon.isSelected = false
            }
            1 -> {
                binding.zjsIcon.isSelected = false
                binding.djsIcon.isSelected = true
            }
        }
        binding.zjsLayout.setOnClickListener {
            // The icon update, the post and finish are deferred together through Scheduler.delay
            // with 200, so nothing changes at the moment of the tap.
            Scheduler.delay({
                binding.zjsIcon.isSelected = true
                binding.djsIcon.isSelected = false
                EventBus.getDefault().post(SetJsfsEvent(0))
                finish()
            },200)
        }
        binding.djsLayout.setOnClickListener {
            Scheduler.delay({
                binding.zjsIcon.isSelected = false
                binding.djsIcon.isSelected = true
                EventBus.getDefault().post(SetJsfsEvent(1))
                finish()
            },200)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }


    override fun onDestroy() {
        super.onDestroy()
        // EventBus keeps references to registered subscribers, so unregistering here stops the bus
        // from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
