/*
 * Drives a screen that creates or edits a Plan, then saves it to DbManager and mirrors its
 * reminder into the device calendar. onCreate either takes the Plan passed in the "plan" extra or
 * builds a new one with defaults, and initView copies its fields into the views and wires every
 * click handler. Date, time and toggle handlers write straight into the shared `plan` object. Icon
 * and repeat-day choices are made in other activities and come back through the two EventBus
 * subscribers. Saving or deleting finishes the screen and posts RefreshPlanEvent so other screens
 * reload.
 */
package com.syvavel.zxzxs.view.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.EditPlanActivityBinding
import com.syvavel.zxzxs.event.RefreshPlanEvent
import com.syvavel.zxzxs.event.RefreshRepeatDay
import com.syvavel.zxzxs.event.SetIconEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Plan
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.utils.CalendarReminderUtils
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.dialog.DateSelectDialog
import com.syvavel.zxzxs.view.dialog.MessageDialog
import com.syvavel.zxzxs.view.dialog.TimeChooseDialog
import com.suke.widget.SwitchButton
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditPlanActivity : BaseActivity<EditPlanActivityBinding>() {
    /**
     * The Classes this screen can hold, declared lateinit; nothing here assigns or reads it.
     */
    lateinit var classes: Classes
    /**
     * The one Plan that every handler reads and changes; it is only written to the database when
     * the add button is pressed.
     */
    var plan: Plan? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before calling super.onCreate, so the flag already holds when the base class's
        // onCreate runs; the two @Subscribe methods below depend on event delivery.
        needEventBus = true
        super.onCreate(savedInstanceState)
        dbManager = DbManager.instance
        binding.lifecycleOwner = this
        // An incoming "plan" extra means an existing plan is being edited; otherwise a new one is
        // built with a 10:00 reminder, today as start date and no end date.
        if (intent.hasExtra("plan")) {
            plan = intent.getSerializableExtra("plan") as Plan?
        } else {
            plan = Plan()
            plan?.user_id = dbManager.dbUserId()
            plan?.title = ""
            plan?.remind_time = "10:00"
            plan?.start_time =
                DateUtil.date2Str(Date(), "yyyy-MM-dd") //default today
            // A null end date is what initView shows as the long-term label.
            plan?.end_time = null
        }

        initView()
    }

    /**
     * Fills every view from `plan` and attaches all listeners; onCreate calls it once, after
     * `plan` has been set.
     */
    fun initView() {
        // A plan with no id has never been saved, so there is nothing to delete yet.
        if (plan?.id == null) {
            binding.delete.setVisibility(View.GONE)
        }
        binding.delete.setOnClickListener(object : InterClickListener() {
            public override fun click(component: View?) {
                MessageDialog().show(
                    this@EditPlanActivity,
                    "删除确认",
                    "是否删除该计划？",
                    object : MessageDialog.Callback {
                        override fun onResult(confirmed: Boolean) {
                            if (confirmed) {
                                // The calendar event is removed before the database row, and the
                                // refresh event is posted after finish() so listening screens
                                // reload without this one.
                                CalendarReminderUtils.deleteCalendarEvent(
                                    this@EditPlanActivity,
                                    plan!!
                                )
                                dbManager.deletePlan(plan!!)
                                finish()
                                EventBus.getDefault().post(RefreshPlanEvent())
                            }
                        }
                    })
            }
        })
        binding.ksrq.setText(plan?.start_time)
        // An empty or null end date means the plan has no end and is shown as long-term.
        if (TextUtils.isEmpty(plan?.end_time)) {
            binding.jsrq.setText("长期")
        } else {
            binding.jsrq.setText(plan?.end_time)
        }

        binding.title.setText(plan?.title.toString())
        // icon_index is used as a position in TargetCache.defaultTargetRes.
        binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes[plan?.icon_index!!])
        binding.txsjText.setText(plan?.remind_time)
        setRepeatText()

        // The switch effect is turned off while the initial state is applied and turned back on
        // afterwards.
        binding.tixingSwitch.setEnableEffect(false)
        if (plan != null && plan!!.isRemind == 1) {
            binding.tixingSwitch.setChecked(true)
            binding.txsjLayout.setVisibility(View.VISIBLE)
            binding.tixingDash.setVisibility(View.VISIBLE)
        } else {
            binding.tixingSwitch.setChecked(false)
            binding.txsjLayout.setVisibility(View.GONE)
            binding.tixingDash.setVisibility(View.GONE)
        }
        binding.tixingSwitch.setEnableEffect(true)
        // This listener is attached after the initial setChecked call, so loading a plan neither
        // requests permissions nor changes isRemind; only user toggles do.
        binding.tixingSwitch.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    plan?.isRemind = 1
                    // Turning the reminder on asks for calendar read and write access with request
                    // code 10000, because saving will add a calendar event.
                    ActivityCompat.requestPermissions(
                        this@EditPlanActivity, arrayOf<String>(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ), 10000
                    )
                    binding.txsjLayout.setVisibility(View.VISIBLE)
                } else {
                    plan?.isRemind = 0
                    binding.txsjLayout.setVisibility(View.GONE)
                }
            }
        })
        // Placeholder; replaced by the time picker listener set below
        binding.txsjLayout.setOnClickListener(object : InterClickListener() {
            public override fun click(component: View?) {
            }
        })

        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.ksrqLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DateSelectDialog(
                    this@EditPlanActivity,
                    object : DateSelectDialog.Callback {
                        override fun onResult(year: String?, month: String?, day: String?) {
                            // The date is stored as year-month-day, exactly as the dialog's
                            // strings arrive.
                            plan!!.start_time = "$year-$month-$day"
                            binding.ksrq.setText(plan?.start_time)
                        }
                    },
                    plan?.start_time
                ).show()
            }
        })

        binding.jsrqLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DateSelectDialog(
                    this@EditPlanActivity,
                    object : DateSelectDialog.Callback {
                        override fun onResult(year: String?, month: String?, day: String?) {
                            // The end date uses the same year-month-day shape as the start date,
                            // built here with String.format.
                            plan!!.end_time = String.format("%s-%s-%s", year, month, day)
                            binding.jsrq.setText(plan?.end_time)
                        }
                    },
                    plan?.end_time
                ).show()
            }
        })

        // Opens the time picker at the stored time. A reminder of "10:00" opens at 10 and 0, and
        // choosing 9 and 5 stores "09:05".
        binding.txsjLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = TimeChooseDialog()
                val date = DateUtil.parseDatetime(plan!!.remind_time, "HH:mm")
                dialog.show(this@EditPlanActivity,
                    object : TimeChooseDialog.Callback {
                        override fun onResult(hour: Int, minute: Int) {
                            if (plan != null) {
                                plan!!.remind_time = String.format("%02d:%02d", hour, minute)
                            }
                            binding.txsjText.setText(plan?.remind_time)
                        }
                    },
                    date.getHours(),
                    date.getMinutes()
                )
            }
        })

        // The icon choice comes back only through setPlanIcon when a SetIconEvent is posted.
        binding.chooseIconLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@EditPlanActivity, ChooseIconActivity::class.java)
                startActivity(intent)
            }
        })

        binding.cfmsLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The current plan is passed along, and the chosen days come back through
                // refreshRepeatDay.
                val intent =
                    Intent(this@EditPlanActivity, ChooseRepeatDayActivity::class.java)
                intent.putExtra("plan", plan)
                startActivity(intent)
            }
        })

        binding.addBtn.setOnClickListener(object : InterClickListener() {
            public override fun click(component: View?) {
                // A blank title or start date stops the save with a toast, and nothing is written.
                val name = binding.title.getText()
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(this@EditPlanActivity, "名称不能为空")
                    return
                }
                if (TextUtils.isEmpty(plan?.start_time)) {
                    ToastUtils.showToast(this@EditPlanActivity, "未指定开始日期")
                    return
                }
                plan?.title = name.toString()

                LogUtils.d("save plan = " + plan!!.id)
                // A plan that has never been saved also creates a new, non-default Target with the
                // same title, icon and user.
                if (plan!!.id == null) {
                    val target: Target = Target()
                    target.title = plan?.title
                    target.isDefalut = 0
                    target.icon_index = plan!!.icon_index
                    target.isUsed = 1
                    target.user_id = plan!!.user_id
                    target.remain = 3600000
                    target.rest = 600000
                    target.nearestTime = DateUtil.currentTime()
                    DbManager.instance.insertTarget(target)
                }

                // insertPlan is called for new and edited plans alike.
                dbManager.insertPlan(plan!!)
                if (plan!!.isRemind == 1) {
                    // Any existing calendar event is deleted before a new one is added, so saving
                    // the plan again does not leave a second event. Saving with the reminder off
                    // only deletes.
                    CalendarReminderUtils.deleteCalendarEvent(this@EditPlanActivity, plan)
                    CalendarReminderUtils.addCalendarEvent(this@EditPlanActivity, plan)
                } else {
                    CalendarReminderUtils.deleteCalendarEvent(this@EditPlanActivity, plan)
                }
                finish()
                EventBus.getDefault().post(RefreshPlanEvent())
            }
        })

        // The else branch shows the first default target name and icon when `plan` is null.
        if (plan != null) {
            binding.title.setText(plan?.title.toString())
            binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes[plan?.icon_index!!])
        } else {
            binding.title.setText(TargetCache.defaultTargetName.get(0))
            binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes.get(0))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.edit_plan_activity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    /**
     * Runs on the main thread. It updates both the icon shown and plan.icon_index, so the next
     * save stores the new icon.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun setPlanIcon(event: SetIconEvent) {
        binding.choosenIcon.setImageResource(TargetCache.defaultTargetRes[event.target.icon_index])
        plan?.icon_index = event.target.icon_index
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refreshRepeatDay(event: RefreshRepeatDay) {
        plan?.repeat_day = event.repeat_day
        setRepeatText()
    }

    /**
     * Builds the repeat label from plan.split(), one flag per weekday starting at Monday. Each
     * flag equal to 1 adds a day and a separator. Flags [1,1,0,1,0,0,0] give "周一、二、四、", and
     * removing the last character leaves "周一、二、四".
     */
    fun setRepeatText() {
        var text = "周"
        val split = plan!!.split()
        var count = 0
        var index = 0
        for (flag in split) {
            if (flag != null && flag == 1) {
                count++
                text = text + convertNum(index) + "、"
            } else {
                // count is the length of the current run of selected days, so it reaches 7 only
                // when seven flags in a row are 1.
                count = 0
            }
            index++
        }

        if (count == 7) {
            text = "周一 至 周日"
        } else {
            // This drops the trailing separator. With no day selected the text is only "周", and
            // the label becomes empty.
            text = text.substring(0, text.length - 1)
        }
        binding.repeatText.setText(text)
    }

    /**
     * Maps a weekday position to its Chinese numeral, with 0 for Monday through 6 for Sunday. Any
     * other index gives an empty string.
     */
    fun convertNum(index: Int): String {
        when (index) {
            0 -> return "一"
            1 -> return "二"
            2 -> return "三"
            3 -> return "四"
            4 -> return "五"
            5 -> return "六"
            6 -> return "日"
            else -> return ""
        }
    }


}
