/*
 * Shows a user's finished study sessions either as a date-grouped list or as line and pie charts
 * for a chosen year, month, week or day. The selection lives in fields: curCalendarType and
 * curDate feed setCalendarTextByOperate, which derives startDate and endDate. refreshData then
 * reloads datas for that range and updates the total, and the chart builders redraw from datas.
 * The list is built once in initView from all finished sessions, newest date first. When the user
 * has no finished sessions, testMode adds random sessions for the shown period on each refresh so
 * the charts still have content.
 */
package com.syvavel.zxzxs.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetra.microtalk.utils.LogUtils
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityStaticsBinding
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.adapter.SpacesItemDecoration
import com.syvavel.zxzxs.view.adapter.StaticListSectionAdapter
import com.syvavel.zxzxs.view.chart.XLineAxisValueFormatter
import com.syvavel.zxzxs.view.chart.YBarAxisValueFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * A period change has to run its steps in order: the range (setCalendarTextByOperate), then the
 * data (refreshData), then the chart builders, because each step reads fields the step before it
 * writes.
 */
class StaticsActivity : BaseActivity<ActivityStaticsBinding>() {
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: StaticListSectionAdapter
    var curFloor = 0//0代表1层，1代表2层
    var curCalendarType = 0//0年 1月 2周 3日
    var curChartType = 0  //0:折线图  1：饼状图
    /**
     * Both are rebuilt from scratch on every initLineChartData call.
     */
    var lineDataSet: LineDataSet? = null
    var lineData: LineData? = null
    /**
     * Decided once in initView (true only when the database returns an empty, non-null list);
     * refreshData reads it on every reload.
     */
    var testMode = false
    /**
     * Recreated on each initLineChart call from the current endDate and day count.
     */
    var mLineXAxisFormatter: XLineAxisValueFormatter? = null
    /**
     * Sessions in the startDate..endDate range, plus test sessions in test mode; the total, the
     * line chart and the pie chart all read this list.
     */
    var datas: MutableList<Studying> = mutableListOf()
    /**
     * Anchor of the selected period; arrow taps move it, and startDate and endDate are derived
     * from it. All three hold the current time until initView computes the first range.
     */
    var curDate = Date()
    var startDate = Date()
    var endDate = Date()
    var lineItems = linkedMapOf<String, Int>()  //key是日期：yyyy-MM-dd； value是学习时长，折线图y轴数据
    /**
     * A TreeMap keyed by date string, so keys stay in ascending date order; it is filled once in
     * initView for the list.
     */
    var items = TreeMap<String, MutableList<Studying>>()
    /**
     * The order year, month, week, day must match the curCalendarType values 0..3, because
     * resetCalendarType indexes into this list.
     */
    var calendarViews = mutableListOf<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already true when the base onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)

        // Assigned before initView, which queries the database through it right away.
        dbManager = DbManager.instance
        binding.lifecycleOwner = this
        initView()
    }

    fun addTestData() {
        //目标标题,随机
        var targets = mutableListOf(
            "英语",
            "练习美术油画",
            "学习文学知识",
        )

        //目标icon索引,随机
        var iconIndexs = mutableListOf(
            7,
            14,
            4
        )

        // Generated sessions fall in the period shown, which curDate selects.
        var date: Date = curDate
        // The switch picks the first day and how many extra days to generate for the current
        // period type.
        var calendar = Calendar.getInstance()
        calendar.time = curDate
        var dayNum = 0

        when (curCalendarType) {
            0 -> {//0年
                calendar.set(Calendar.DAY_OF_YEAR, 1)
                date = calendar.time

                // The loop runs 0..dayNum inclusive, so the year case yields 366 days starting
                // from the first day of the year.
                dayNum = 365
            }
            1 -> {//1月
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                date = calendar.time
                // 0..30 gives 31 days starting from the 1st of the month.
                dayNum = 30
            }
            2 -> {//2周
                date = DateUtil.getWeekStart(curDate)
                // 0..6 gives seven days starting at the week start.
                dayNum = 6
            }
            3 -> {//3日
                // 0..1 gives two days: curDate and the day after it.
                dayNum = 1
            }
        }

        for (j in 0..dayNum) {
            // Each day is offset by j whole days from date; the time of day is then overwritten
            // below.
            var time = Date(date.time + j * 24 * 3600 * 1000L)

            // The hour falls in 8..15, because (8 + 8 * r).toInt() with r = 0.99 gives 15.92,
            // which truncates to 15. The minute falls in 0..59.
            time.hours = (8 + 8 * Math.random()).toInt()
            time.minutes = (60 * Math.random()).toInt()

            // Three sessions are created per day, and all three share that day's start time.
            for (i in 0..2) {
                var studying = Studying()
                studying.status = Config.STUDYING.STATE.FINISH
                studying.start_time = DateUtil.date2Str(time)
                // remain is 30 to just under 90 minutes in milliseconds: 1,800,000 up to
                // 5,399,999.
                studying.remain = (1000 * 60 * (30 + 60 * Math.random())).toInt()
                // The target and the icon are drawn independently, so their pairing is random; (3
                // * r).toInt() always lands in 0..2.
                studying.target = targets[(3 * Math.random()).toInt()]
                studying.icon_index = iconIndexs[(3 * Math.random()).toInt()]
                // Appends without clearing; refreshData clears datas first, so test sessions do
                // not pile up across reloads.
                datas.add(
                    studying
                )

            }


        }

    }


    fun initView() {

        calendarViews.clear()
        calendarViews.add(binding.year)
        calendarViews.add(binding.month)
        calendarViews.add(binding.week)
        calendarViews.add(binding.day)

        // Opens on the list tab, the week period and the line chart; binit = true forces the UI
        // update even though the fields already hold these values.
        curFloor = 0
        curCalendarType = 2
        curChartType = 0
        resetCalendarType(curCalendarType, true)
        resetChartType(curChartType, true)
        resetFloor(curFloor, true)

        setCalendarTextByOperate(-1)
        // This runs before testMode is decided, so on a first open with no sessions the test data
        // comes from the branch below rather than from refreshData.
        refreshData()

        // All finished sessions for the user, not limited to the shown range; the !! throws if
        // there is no user id.
        var counts = dbManager.getAllFinishStudying(dbManager.dbUserId()!!)
        // Only an empty non-null result turns on test mode; a null result leaves testMode false.
        if (null != counts && counts.size == 0) {
            testMode = true
            addTestData()
            binding.testData.visibility = View.VISIBLE

        } else {
            testMode = false
            binding.testData.visibility = View.GONE
        }

        binding.contentLayout.showNoContent(false)
        initLineChartData()

        // 设置图表结束
        initLineChart()
//        设置折线图结束


        initPieChartData()
        initPieChart()
//        设置饼状图结束





        if (null == counts || counts.isEmpty()) {
            // With no real sessions the list falls back to datas, which then holds the current
            // week's rows plus the generated ones.
            counts = datas
        }

        // This local shadows the curDate field and only tracks the date key of the previous
        // record.
        var curDate = ""
        for (data in counts!!) {
            val key = data.start_time
            // The first 10 characters are the date part, the same yyyy-MM-dd form that
            // initTotalData compares against.
            var sKey = key.substring(0, 10)
            // Records for one date must sit next to each other in counts: when a date comes back
            // after a different date, items.put replaces its earlier list with a new empty one.
            if (sKey != curDate) {
                var item = mutableListOf<Studying>()
                items.put(sKey, item)
                curDate = sKey
            }

            var list: MutableList<Studying>? = items[sKey]
            list?.add(data)

        }


        // The descending view puts the newest date first in the list.
        val map = items.descendingMap()


        adapter = StaticListSectionAdapter(this, map)

        binding.listview?.let {
            it.setLayoutManager(
                LinearLayoutManager(this)
            )
        }

        binding.listview?.let {
            it.addItemDecoration(
                SpacesItemDecoration(
                    SystemUtils.getScaleSize(
                        this,
                        SystemUtils.getScaleSize(this, 0)
                    )
                )
            )
        }
        binding.listview.setAdapter(adapter)

        // The two tabs only swap the list and the chart page; they do not reload any data.
        binding.onefloors.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetFloor(0, false)
            }
        })
        binding.twoFloors.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetFloor(1, false)
            }
        })

        // Each period button recomputes the range around the current curDate, reloads the data and
        // rebuilds both charts. For example, tapping month while on a week shows the whole month
        // that contains curDate.
        binding.year.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetCalendarType(0, false)
                refreshData()
                initLineChart()
                initLineChartData()
                initPieChartData()
                initPieChart()
                initTotalData()
            }
        })
        binding.month.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetCalendarType(1, false)
                refreshData()

                initLineChart()
                initLineChartData()
                initPieChartData()
                initPieChart()
            }
        })
        binding.week.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetCalendarType(2, false)
                refreshData()
                initLineChart()
                initLineChartData()
                initPieChartData()
                initPieChart()
            }
        })
        binding.day.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetCalendarType(3, false)
                refreshData()

                initLineChart()
                initLineChartData()
                initPieChartData()
                initPieChart()
                initTotalData()
            }
        })
        // op 0 moves back one unit of the current period type, and op 1 in calendarRight moves
        // forward.
        binding.calendarLeft.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                setCalendarTextByOperate(0)
                refreshData()
                initLineChartData()

                initLineChart()
                initPieChartData()
                initPieChart()
                initTotalData()
            }
        })
        binding.calendarRight.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                setCalendarTextByOperate(1)
                refreshData()

                initLineChartData()

                initLineChart()
                initPieChartData()
                initPieChart()
                initTotalData()
            }
        })
        binding.lineChartIcon.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetChartType(0, false)
            }
        })
        binding.pieChartIcon.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                resetChartType(1, false)
            }
        })
        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                finish()
            }
        })

    }

    /**
     * The dates are compared as strings, which works because yyyy-MM-dd is zero-padded and so
     * sorts in date order; both bounds are inclusive.
     */
    fun initTotalData() {
        val start = DateUtil.date2Str(startDate).substring(0, 10)
        val end = DateUtil.date2Str(endDate).substring(0, 10)
        var totalTime = 0L
        for (data in datas) {
            // A start_time shorter than 10 characters throws inside substring, and the catch skips
            // that record.
            try {
                val date = data.start_time.substring(0, 10)
                LogUtils.d("initTotalData => start = $start,end = $end, date = $date")
                if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    // Adds the used part of each session; a test session with remain 1,800,000 and
                    // left 0 adds 1,800,000.
                    totalTime += data.remain - data.left
                }
            } catch (e: Exception) {
            }
        }
        binding.total.text =
            "自习时长 " + DateUtil.toHourStr(totalTime) + "小时" + DateUtil.toMinuteStr(totalTime) + "分钟"

    }

    /**
     * op 0 goes back one unit and op 1 goes forward; any other value, such as the -1 used
     * elsewhere, recomputes the range and label around curDate without moving it.
     */
    fun setCalendarTextByOperate(op: Int) {
        // For weeks the add is plus or minus seven days; the week bounds themselves come from
        // DateUtil.
        val calendar = Calendar.getInstance(Locale.CHINA)
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        calendar.time = curDate

        when (curCalendarType) {
            0 -> {//0年
                if (op == 0) {
                    calendar.add(Calendar.YEAR, -1)
                } else if (op == 1) {
                    calendar.add(Calendar.YEAR, 1)
                }
                // curDate is moved first and the bounds are derived from it; both bounds keep
                // curDate's time of day.
                curDate = calendar.time
                calendar.set(Calendar.DAY_OF_YEAR, 1)
                startDate = calendar.time
                // getActualMaximum returns 365 or 366, so endDate is the last day of that year.
                calendar.set(
                    Calendar.DAY_OF_YEAR,
                    calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                )
                endDate = calendar.time
                binding.calendarText.text = sdf.format(startDate) + " - " + sdf.format(endDate)

            }
            1 -> {//1月
                if (op == 0) {
                    // Calendar.add clamps the day of month, so going from a 31st into a 30-day
                    // month lands on the 30th.
                    calendar.add(Calendar.MONTH, -1)
                } else if (op == 1) {
                    calendar.add(Calendar.MONTH, 1)
                }
                curDate = calendar.time

                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startDate = calendar.time
                calendar.set(
                    Calendar.DAY_OF_MONTH,
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
                endDate = calendar.time
                binding.calendarText.text = sdf.format(startDate) + " - " + sdf.format(endDate)

            }
            2 -> {//2周
                if (op == 0) {
                    calendar.add(Calendar.WEEK_OF_YEAR, -1)
                } else if (op == 1) {
                    calendar.add(Calendar.WEEK_OF_YEAR, 1)
                }

                curDate = calendar.time;
                startDate = DateUtil.getWeekStart(curDate)
                endDate = DateUtil.getWeekEnd(curDate)
                LogUtils.d("cccccc= " + sdf.format(startDate) + " - " + sdf.format(endDate))


                binding.calendarText.text = sdf.format(startDate) + " - " + sdf.format(endDate)

            }
            3 -> {//3日
                if (op == 0) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                } else if (op == 1) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                // In day mode, curDate, startDate and endDate all hold the same instant.
                curDate = calendar.time
                startDate = calendar.time
                endDate = calendar.time

                binding.calendarText.text = sdf.format(startDate)
            }
        }

    }

    /**
     * binit forces a redraw even when index already equals curFloor; index 0 shows the list and
     * any other value shows the chart page.
     */
    private fun resetFloor(index: Int, binit: Boolean) {
        if (curFloor == index && !binit) {
            return
        }
        if (index == 0) {
            binding.oneFloorsBg.visibility = View.VISIBLE
            binding.oneFloorsText.setTextColor(resources.getColor(R.color.choose_activity_title_select))
            // The tag view is shown only on the tab that is not selected.
            binding.oneFloorsTag.visibility = View.GONE

            binding.twoFloorsBg.visibility = View.INVISIBLE
            binding.twoFloorsText.setTextColor(resources.getColor(R.color.choose_activity_title_unselect))
            binding.twoFloorsTag.visibility = View.VISIBLE
            binding.chartPage.visibility = View.GONE
            binding.listview.visibility = View.VISIBLE
        } else {
            binding.twoFloorsBg.visibility = View.VISIBLE
            binding.twoFloorsText.setTextColor(resources.getColor(R.color.choose_activity_title_select))
            binding.twoFloorsTag.visibility = View.GONE

            binding.oneFloorsBg.visibility = View.INVISIBLE
            binding.oneFloorsText.setTextColor(resources.getColor(R.color.choose_activity_title_unselect))
            binding.oneFloorsTag.visibility = View.VISIBLE
            binding.chartPage.visibility = View.VISIBLE

            binding.listview.visibility = View.GONE
        }

        curFloor = index;

    }

    /**
     * index must be 0..3, or calendarViews[index] throws.
     */
    fun resetCalendarType(index: Int, binit: Boolean) {
        if (index == curCalendarType && !binit) {
            return
        }
        calendarViews.forEach {
            // Matches by reference, so exactly one of the four views ends up selected.
            if (it == calendarViews[index]) {
                it.setSelected(true)
            } else {
                it.setSelected(false)
            }
        }

        // Must be stored before setCalendarTextByOperate, because that method switches on
        // curCalendarType.
        curCalendarType = index
        setCalendarTextByOperate(-1)
    }

    /**
     * Shows the line chart for index 0 and the pie chart for any other index; the dot views under
     * the icons mark which one is active.
     */
    fun resetChartType(index: Int, binit: Boolean) {
        if (curChartType == index && !binit) {
            return
        }

        curChartType = index;
        if (index == 0) {
            binding.lineChartPoint.visibility = View.VISIBLE
            binding.pieChartPoint.visibility = View.GONE

            binding.lineChat.visibility = View.VISIBLE
            binding.pieChart.visibility = View.GONE
        } else {
            binding.lineChartPoint.visibility = View.GONE
            binding.pieChartPoint.visibility = View.VISIBLE

            binding.lineChat.visibility = View.GONE
            binding.pieChart.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces datas with the database's finished sessions for the current range; both !! throw if
     * the user id or the result is null.
     */
    fun refreshData() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        datas.clear()
        val userId = dbManager.dbUserId()!!
        datas.addAll(
            dbManager.getFinishStudyingByDate(
                userId,
                sdf.format(startDate), sdf.format(endDate)
            )!!
        )
        LogUtils.d(
            "refreshData :  startDate = " + sdf.format(startDate) + " ,endDate = " + sdf.format(
                endDate
            ) + ",datas = " + datas
        )
        // Test sessions are regenerated after each reload, so they follow the newly selected
        // period.
        if (testMode) {
            addTestData()
        }
        initTotalData()
    }

    /**
     * Builds one bucket per calendar day from startDate to endDate, each starting at zero, then
     * adds minutes per day; insertion order keeps the buckets in date order.
     */
    fun initLineChartData() {
        LogUtils.d("initLineChartData")
        lineItems.clear()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val end = sdf.format(endDate)
        val tmp = Date(startDate.time)
        var sTmp = ""
        // The check runs before each format, so the loop stops only after the end date's bucket is
        // added; a week gives seven keys. endDate must be on or after startDate for the loop to
        // reach it.
        while (sTmp != end) {
            sTmp = sdf.format(tmp)
            lineItems.put(sTmp, 0)
            tmp.time = tmp.time + 24 * 60 * 60 * 1000L//表示加1天
        }

        //再按日期groupBy
        for (datum in datas) {

            val key = datum.start_time
            var sKey = key.substring(0, 10)
            // Sessions whose date falls outside the range have no bucket and are ignored.
            if (lineItems.containsKey(sKey)) {
                val d = lineItems[sKey]!!
                lineItems.put(
                    sKey,
                    (d + DateUtil.toMinuteStr2(datum.remain.toLong() - datum.left).toInt())
                )
            }
        }

        LogUtils.d("lineItems == " + lineItems + ",datas = " + datas)

        var calendar = Calendar.getInstance()
        calendar.setTime(curDate)

        var dayNum = 0

        // dayNum is the number of chart points: 365 or 366 for a year, the month's length, 7 for a
        // Gregorian week, and 2 for a day.
        when (curCalendarType) {
            0 -> {//0年
                dayNum = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            1 -> {//1月
                dayNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            2 -> {//2周
                dayNum = calendar.getActualMaximum(Calendar.DAY_OF_WEEK);
            }
            3 -> {//3日
                // The second day point is the following day, which has no bucket, so it is plotted
                // as 0.
                dayNum = 2
            }
        }

        var values = FloatArray(dayNum)
        var textColors = mutableListOf<Int>()

        var date = Date(startDate.time)
        // i counts down, so dayNum - 1 - i counts up from 0 while date steps forward; values[k] is
        // the minutes on startDate plus k days.
        for (i in dayNum - 1 downTo 0) {
            val string = sdf.format(date.time)
            if (lineItems.containsKey(string)) {
                values[dayNum - 1 - i] = lineItems[string]!!.toFloat()
            } else {
                values[dayNum - 1 - i] = 0f
            }
            date.time = date.time + 24 * 60 * 60 * 1000L
            textColors.add(resources.getColor(R.color.line_color))
        }

        // The same list object is cleared and refilled on every call.
        lineYValues.clear()
        for (i in 0..dayNum - 1) {
            lineYValues.add(Entry(i.toFloat(), values[i]))
        }
        lineDataSet = LineDataSet(lineYValues, "")
        lineDataSet!!.lineWidth = 2f
        lineDataSet!!.setDrawFilled(true)
        lineDataSet!!.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        lineDataSet!!.fillDrawable = resources.getDrawable(R.drawable.line_gradient_bg_shape)
        lineDataSet!!.color = resources.getColor(R.color.line_color)
        lineDataSet!!.setForm(Legend.LegendForm.NONE)
        lineDataSet!!.setValueTextColors(textColors)
        lineDataSet!!.setValueFormatter(
            object : ValueFormatter() {

                override fun getFormattedValue(value: Float): String {
                    // Zero values get no label, so empty days show no number above the point.
                    return if (value.toInt() == 0) "" else (value.toInt()).toString()
                }
            })
        lineDataSet!!.setCircleColor(resources.getColor(R.color.line_color))
        lineData = LineData(lineDataSet)
        lineData!!.setValueTextSize(8f)
        // The new data replaces the chart's old data; initLineChart then sets the axes and redraws
        // it.
        binding.lineChat.setData(lineData)

    }


    /**
     * Reads curCalendarType, curDate and endDate, so the range must already be up to date.
     */
    fun initLineChart() {
        LogUtils.d("initLineChart")

        var calendar = Calendar.getInstance()
        calendar.setTime(curDate)

        var dayNum = 0

        when (curCalendarType) {
            0 -> {//0年
                dayNum = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            1 -> {//1月
                dayNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            2 -> {//2周
                dayNum = calendar.getActualMaximum(Calendar.DAY_OF_WEEK);
            }
            3 -> {//3日
                // Day mode uses one x label here, while initLineChartData plots two points.
                dayNum = 1
            }
        }

        mLineXAxisFormatter = XLineAxisValueFormatter(this, endDate, dayNum)
        val description = Description()
        description.text = ""
        binding.lineChat.setDescription(description)
        description.xOffset = 50f
        description.yOffset = 10f
        description.text = ""
        binding.lineChat.setDescription(null)
        val xAxis = binding.lineChat.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 8f
        xAxis.axisLineColor = resources.getColor(R.color.white)
        xAxis.textColor = resources.getColor(R.color.black)
        val axisRight = binding.lineChat.axisRight
        axisRight.isEnabled = false
        val axisLeft = binding.lineChat.axisLeft
        axisLeft.setDrawAxisLine(false)
        axisLeft.gridColor = resources.getColor(R.color.we_black)
        axisLeft.setDrawGridLines(true)
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.disableAxisLineDashedLine()
        axisLeft.setLabelCount(6, true)
        axisLeft.textSize = 8f
        axisLeft.textColor = Color.parseColor("#000000")
        axisLeft.axisMinimum = 0f

        // Forces one x label in day mode and seven evenly spaced labels otherwise.
        if (dayNum == 1) {
            xAxis.setLabelCount(1, true)
        } else {
            xAxis.setLabelCount(7, true)
        }

        //主要数值的宽度
        xAxis.setAxisLineWidth(1f)
        // A granularity of 1 keeps the left-axis labels on whole-number steps, starting from the
        // minimum of 0 set above.
        binding.lineChat.axisLeft.granularity = 1f
        binding.lineChat.xAxis.valueFormatter = mLineXAxisFormatter
        // This later call replaces the six-label setting made earlier on the left axis.
        binding.lineChat.axisLeft.setLabelCount(3)
        binding.lineChat.axisLeft.valueFormatter = YBarAxisValueFormatter()

        binding.lineChat.notifyDataSetChanged()
        binding.lineChat.invalidate() //刷新数据

        // The y values grow upward over 1000 ms.
        binding.lineChat.animateY(1000) //画多少秒
    }

    /**
     * Maps target to summed used time, then to that target's percentage of the total; mutableMapOf
     * keeps the order in which targets first appear.
     */
    var pieChartData = mutableMapOf<String, Float>()

    fun initPieChartData() {
        var totalMili = 0L
        LogUtils.d("initPieChartData1 => " + datas)
        for (datum in datas) {
            totalMili += datum.remain - datum.left;
        }
        pieChartData.clear()
        for (datum in datas) {

            val target = datum.target
            val got = datum.remain - datum.left


            if (pieChartData.containsKey(target)) {
                val old = pieChartData[target]
                pieChartData.put(target, old!! + got)
            } else {
                pieChartData.put(target, got.toFloat())
            }

        }
        // Turns the sums into percentages: 1,800,000 and 5,400,000 out of 7,200,000 become 25 and
        // 75. With no sessions the map is empty, so no division takes place.
        for (entry in pieChartData.entries) {
            entry.setValue(entry.value * 1f / totalMili * 100)
        }

        LogUtils.d("initPieChartData => " + valueList)

        // The set is created over valueList, and its entries are replaced through setValues below,
        // so the slices come from pieChartData.
        val pieDataSet = PieDataSet(valueList, "")
        pieDataSet.sliceSpace = 0f
        pieDataSet.selectionShift = 15f

        val pieChart = binding.pieChart

        val l = pieChart.legend

        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.orientation = Legend.LegendOrientation.HORIZONTAL

        val data = PieData(pieDataSet)
        // 设置value格式
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Truncates, so 33.3 is shown as 33%.
                return value.toInt().toString() + "%"
            }
        });
        binding.pieChart.setData(data)

        //自定义注解颜色，value值等
        val pieDataSet1 = binding.pieChart.data.getDataSetByIndex(0) as PieDataSet

        val colors = ArrayList<Int>()
        val pieEntries = ArrayList<PieEntry>()
        var i = 0
        // Colors are picked by position in the map, not by target, so one target can change color
        // between periods.
        for (entry in pieChartData.entries) {

            LogUtils.d("entry ===> " + DateUtil.toMinuteStr2(entry.value.toLong()).toFloat())
            pieEntries.add(
                PieEntry(
                    entry.value,
                    entry.key
                )
            )
            colors.add(getColorByCategory(i))
            i++
        }
        binding.pieChart.setDescription(null)
        binding.pieChart.setContentDescription("")
        pieDataSet1.setColors(colors)
        pieDataSet1.setValueTextSize(10f)
        pieDataSet1.setValueTextColor(Color.parseColor("#ffffffff"))
        // Swaps in the percentage entries before notifyDataSetChanged redraws the chart.
        pieDataSet1.setValues(pieEntries)
        pieDataSet1.setDrawValues(true)
        binding.pieChart.notifyDataSetChanged()
        binding.pieChart.animateY(1000)

    }

    /**
     * Only sets appearance; the slice data comes from initPieChartData.
     */
    fun initPieChart() {
        val description = Description()
        description.text = ""
        if (binding != null) {
            val description = Description()
            description.text = ""
            if (binding != null) {
                // Touch is off, so the slices cannot be tapped or dragged.
                binding.pieChart.setTouchEnabled(false)
                binding.pieChart.setEntryLabelTextSize(8f)
                binding.pieChart.setEntryLabelColor(Color.WHITE) //文字颜色
                // The entries already sum to 100, so showing them as percentages of their total
                // leaves them unchanged.
                binding.pieChart.setUsePercentValues(true) //使用百分百比
                binding.pieChart.setCenterTextSize(0f) //文字大小
                binding.pieChart.setHoleRadius(60f)
                binding.pieChart.setTransparentCircleRadius(63f)
                binding.pieChart.setRotationEnabled(true)
                binding.pieChart.setDrawCenterText(true)
                binding.pieChart.setHoleColor(Color.WHITE) //中心圆颜色
            }
        }
    }

    /**
     * Empty placeholder list that PieDataSet is first built over.
     */
    val valueList = ArrayList<PieEntry>()

    /**
     * Index 2 and every index above 15 take the fallback color; 0 and 14 share a value, and so do
     * 6 and 12.
     */
    fun getColorByCategory(category_id: Int): Int {
        when (category_id) {
            0 -> return Color.parseColor("#00FF7F")
            1 -> return Color.parseColor("#9370DB")
            3 -> return Color.parseColor("#6A5ACD")
            4 -> return Color.parseColor("#1E90FF")
            5 -> return Color.parseColor("#87CEEB")
            6 -> return Color.parseColor("#FA8072")
            7 -> return Color.parseColor("#2F4F4F")
            8 -> return Color.parseColor("#556B2F")
            9 -> return Color.parseColor("#BDB76B")
            10 -> return Color.parseColor("#FFF8DC")
            11 -> return Color.parseColor("#FF4500")
            12 -> return Color.parseColor("#FA8072")
            13 -> return Color.parseColor("#696969")
            14 -> return Color.parseColor("#00FF7F")
            15 -> return Color.parseColor("#CD853F")
        }
        return Color.parseColor("#CD853F")
    }

    /**
     * Y entries of the line chart, reused across rebuilds by initLineChartData.
     */
    var lineYValues: ArrayList<Entry> = arrayListOf()


    /**
     * The base helper that sets the status bar color runs once the window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()

    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_statics
    }
}
