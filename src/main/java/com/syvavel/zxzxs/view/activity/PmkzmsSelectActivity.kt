/*
 * Shows three mutually exclusive choices and reports the one the user taps. The starting choice
 * comes from the launching intent's "pmkzms" extra, and the matching icon is marked selected. A
 * tap waits 200 ms, moves the selection to the tapped icon, and posts its index as a
 * SetPmkzmsEvent on the default EventBus. The activity then finishes.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ActivityChoosePmkzmsBinding
import com.syvavel.zxzxs.event.SetPmkzmsEvent
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.schedule.Scheduler
import org.greenrobot.eventbus.EventBus

class PmkzmsSelectActivity : BaseActivity<ActivityChoosePmkzmsBinding>() {
    /**
     * Current choice index: 0, 1 and 2 map to the hyms, clms and jnms icons in that order.
     */
    var pmkzms: Int = 0
    lateinit var classes: Classes
    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_pmkzms
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, so the hyms icon is preselected by default.
        pmkzms = intent.getIntExtra("pmkzms", 0)
        initView()
    }

    fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Any value outside 0 to 2 leaves all three icons unselected.
        if (pmkzms == 0) {
            binding.hymsIcon.isSelected = true
        } else if (pmkzms == 1) {
            binding.clmsIcon.isSelected = true
        } else if (pmkzms == 2) {
            binding.jnmsIcon.isSelected = true
        }

        // Each choice shows its selection for a moment, then reports it and closes
        binding.hymsLayout.setOnClickListener {
            Scheduler.delay({
                binding.hymsIcon.isSelected = true
                binding.clmsIcon.isSelected = false
                binding.jnmsIcon.isSelected = false
                // Indices posted here match those read in onCreate, so a caller passing the result
                // back gets the same icon preselected.
                EventBus.getDefault().post(SetPmkzmsEvent(0))
                finish()
            }, 200)
        }


        binding.clmsLayout.setOnClickListener {
            Scheduler.delay({
                binding.hymsIcon.isSelected = false
                binding.clmsIcon.isSelected = true
                binding.jnmsIcon.isSelected = false
                EventBus.getDefault().post(SetPmkzmsEvent(1))
                finish()
            }, 200)

        }


        binding.jnmsLayout.setOnClickListener {
            Scheduler.delay({
                binding.hymsIcon.isSelected = false
                binding.clmsIcon.isSelected = false
                binding.jnmsIcon.isSelected = true
                EventBus.getDefault().post(SetPmkzmsEvent(2))
                finish()
            }, 200)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and removes this activity from the default EventBus.
        EventBus.getDefault().unregister(this)
    }
}
