/*
 * Shows the seven days of the week for the Plan passed in the intent and, when the screen is
 * destroyed, broadcasts that plan's repeat_day over EventBus. onCreate must read the plan before
 * initView builds the adapter, because the adapter is given the same Plan instance that onDestroy
 * later reads repeat_day from. The back button only finishes the activity, so the broadcast also
 * happens on that path.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityChooseRepeatDayBinding
import com.syvavel.zxzxs.event.RefreshRepeatDay
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Plan
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.view.adapter.ChooseRepeatDayAdapter
import com.syvavel.zxzxs.viewmodel.StudyingChoosePeopleViewModel

import org.greenrobot.eventbus.EventBus

class ChooseRepeatDayActivity : BaseActivity<ActivityChooseRepeatDayBinding>() {
    var adapter: ChooseRepeatDayAdapter? = null
    lateinit var user: User
    lateinit var classes: Classes
    lateinit var plan: Plan
    lateinit var vm: StudyingChoosePeopleViewModel
    var dayList : MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        dbManager = DbManager.instance
        // The cast throws if the "plan" extra is missing or is not a Plan. This line has to run
        // before initView and onDestroy, which both read plan.
        plan = intent.getSerializableExtra("plan") as Plan
        initView()
    }

    fun initView() {
        // This throws when no user is stored locally. The value is not used anywhere else on this
        // screen.
        user = DbManager.instance.userInfo()!!
        // The labels are added Monday through Sunday, so list position 0 is Monday. dayList is a
        // field, so a second call to initView would append another full week.
        dayList.add("周一")
        dayList.add("周二")
        dayList.add("周三")
        dayList.add("周四")
        dayList.add("周五")
        dayList.add("周六")
        dayList.add("周日")

        adapter = ChooseRepeatDayAdapter(plan,dayList)
        binding.listview.setLayoutManager(LinearLayoutManager(this))
        binding.listview.setAdapter(adapter)

        binding.back.setOnClickListener(object : InterClickListener(){
            override fun click(component: View?) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hand the chosen repeat days back to the caller
        EventBus.getDefault().post(RefreshRepeatDay(plan.repeat_day))
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    override fun getLayoutResId() = R.layout.activity_choose_repeat_day
}
