/*
 * Shows a month calendar of the current user's plans and lets the user move between months, jump
 * to today, and open plan lists or plan editors. Plans are reloaded from the database into the
 * shared companion list on creation, on returning to today and whenever a RefreshPlanEvent
 * arrives. After each reload the calendar is invalidated so it redraws from that list. chooseDate
 * holds the selected day as a "yyyy-MM-dd" string, which the month buttons, the header text and
 * the plan dialog all read.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.privetra.microtalk.utils.LogUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityPlanBinding
import com.syvavel.zxzxs.event.RefreshPlanEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Plan
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.PlanUtils
import com.syvavel.zxzxs.utils.SoundPlayUtils
import com.syvavel.zxzxs.view.dialog.PlanListDialog

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanActivity : BaseActivity<ActivityPlanBinding>() {

    /**
     * Selected day as "yyyy-MM-dd". setCalendarTextByOperate parses it, so it must keep that
     * leading year-month form.
     */
    var chooseDate = ""

    companion object {
        /**
         * Held in the companion, so every instance of this activity shares it. Each reload clears
         * it first so plans are not added twice.
         */
        var planList = mutableListOf<Plan>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        dbManager = DbManager.instance
        planList.clear()
        // Both the user id and the returned list are asserted non-null, so a null from the
        // database manager throws here.
        planList.addAll(dbManager.getAllPlan(dbManager.dbUserId()!!)!!)
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    /**
     * Compares dates as zero-padded strings, which sort in the same order as the dates. For
     * example, 2024-3-5 becomes "2024-03-05", which falls between a start of "2024-03-01" and a
     * missing end. The plan then matches only if its repeat days include that weekday.
     */
    fun isPlanInDate(calendar: Calendar, plan: Plan): Boolean {
        val startDate = plan.start_time
        var endDate = plan.end_time

        endDate = if (TextUtils.isEmpty(endDate)) {
            "2099-01-01" // 无结束时间则给个 2099 年
        } else {
            endDate
        }
        // Month and day are padded to two digits so the string comparison below orders dates
        // correctly.
        val dateStr = String.format("%d-%02d-%02d", calendar.year, calendar.month, calendar.day)
        if (dateStr >= startDate && dateStr <= endDate!!) {
            if (plan.isRepeatDaySelect(calendar.week)) {
                return true
            }
        }
        return false
    }

    fun initView() {
        chooseDate = DateUtil.date2Str(Date(), "yyyy-MM-dd")
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                val chooseYear = calendar!!.year
                val chooseMonth = calendar.month
                val chooseDay = calendar.day
                chooseDate =
                    "$chooseYear-${String.format("%02d", chooseMonth)}-${
                        String.format(
                            "%02d",
                            chooseDay
                        )
                    }"
                binding.calendarText.text = chooseDate
                // When the selection did not come from a tap, only the header text is updated, and
                // the click sound and dialog are skipped.
                if (!isClick) {
                    return
                }
                SoundPlayUtils.play(Config.MUSIC.BUTTON_CLICK)
                // This local list shadows the shared one and keeps only the plans that fall on the
                // chosen day. The dialog itself is given only chooseDate.
                val planList = planList.filter {
                    PlanUtils.isPlanInDate(calendar, it)
                }
                val planListCount = planList.size
                LogUtils.d("plan count => $isClick")
                if (planListCount > 0) {
                    PlanListDialog().show(
                        this@PlanActivity,
                        chooseDate
                    ) {
                    }
                }
            }
        })

        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                finish()
            }
        })

        binding.planList.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                startActivity(Intent(this@PlanActivity, ManagerPlanActivity::class.java))
            }
        })

        binding.calendarLeft.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                setCalendarTextByOperate(0)
            }
        })

        binding.calendarRight.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                setCalendarTextByOperate(1)
            }
        })

        binding.today.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                val date = Date()
                chooseDate = DateUtil.date2Str(date, "yyyy-MM-dd")
                refreshDataByCalendar()
                // java.util.Date counts years from 1900 and months from 0. For example, a year of
                // 124 and a month of 2 become 2024 and 3 for the calendar.
                binding.calendarView.scrollToCalendar(
                    date.year + 1900,
                    date.month + 1,
                    date.date,
                    true
                )
            }
        })

        binding.addPlan.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                startActivity(Intent(this@PlanActivity, EditPlanActivity::class.java))
            }
        })
        val date = Date()
        chooseDate = DateUtil.date2Str(date, "yyyy-MM-dd")
        refreshDataByCalendar()
        binding.calendarView.scrollToCalendar(date.year + 1900, date.month + 1, date.date, true)
    }

    fun refreshDataByCalendar() {
        planList.clear()
        planList.addAll(dbManager.getAllPlan(dbManager.dbUserId()!!)!!)
        LogUtils.d("planList => $planList")
        binding.calendarText.text = chooseDate
        // Invalidating makes the calendar redraw against the freshly loaded list.
        binding.calendarView.invalidate()
    }

    // op 为 1 时翻到下个月，否则翻到上个月
    fun setCalendarTextByOperate(op: Int) {
        // Parsing a "yyyy-MM-dd" string with this pattern reads only the year and month and
        // ignores the rest, so the result is the first day of that month. For example,
        // "2024-03-15" with op 1 gives April 1, so chooseDate becomes "2024-04-01" and the header
        // "2024-04".
        val formatDays = SimpleDateFormat("yyyy-MM")
        val date = formatDays.parse(chooseDate)
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        when (op) {
            1 -> {
                calendar.add(java.util.Calendar.MONTH, 1)
            }
            else -> {
                calendar.add(java.util.Calendar.MONTH, -1)
            }
        }
        chooseDate = DateUtil.date2Str(calendar.time, "yyyy-MM-dd")
        binding.calendarText.text = formatDays.format(calendar.time)
        binding.calendarView.scrollToCalendar(
            calendar.time.year + 1900,
            calendar.time.month + 1,
            calendar.time.date,
            true
        )
    }

    /**
     * Runs on the main thread because it touches views. It reloads the shared list and redraws the
     * calendar, but leaves chooseDate and the header unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun refreshPlanCallback(event: RefreshPlanEvent) {
        planList.clear()
        planList.addAll(dbManager.getAllPlan(dbManager.dbUserId()!!)!!)
        binding.calendarView.invalidate()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_plan
    }

}
