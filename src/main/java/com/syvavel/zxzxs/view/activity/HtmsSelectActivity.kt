/*
 * Shows two htms options and reports the user's choice to other screens through the default
 * EventBus. The "htms" intent extra (default 0) picks which icon starts selected. Tapping either
 * option selects its icon, posts a SetHtmsEvent with 0 or 1, and closes the screen.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ActivityChooseHtmsBinding
import com.syvavel.zxzxs.event.SetHtmsEvent
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.schedule.Scheduler
import org.greenrobot.eventbus.EventBus

class HtmsSelectActivity : BaseActivity<ActivityChooseHtmsBinding>() {
    lateinit var classes: Classes
    var htms: Int = 0

    override fun getLayoutResId(): Int = R.layout.activity_choose_htms

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already true while the base class's
        // onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        htms = intent.getIntExtra("htms", 0)
        initView()
    }

    fun initView() {
        binding.back.setOnClickListener { finish() }
        // Only 0 and 1 select an icon; any other extra value leaves both icons unselected.
        when (htms) {
            0 -> binding.ksmsIcon.isSelected = true
            1 -> binding.ygmsIcon.isSelected = true
        }
        binding.ksLayout.setOnClickListener {
            // The icon change, the event post and finish run together inside the callback handed
            // to Scheduler.delay, not at the moment of the tap.
            Scheduler.delay({
                binding.ksmsIcon.isSelected = true
                binding.ygmsIcon.isSelected = false
                EventBus.getDefault().post(SetHtmsEvent(0))
                finish()
            },200L)
        }
        binding.ygmsLayout.setOnClickListener {
            Scheduler.delay({
                binding.ksmsIcon.isSelected = false
                binding.ygmsIcon.isSelected = true
                EventBus.getDefault().post(SetHtmsEvent(1))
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
        EventBus.getDefault().unregister(this)
    }

}
