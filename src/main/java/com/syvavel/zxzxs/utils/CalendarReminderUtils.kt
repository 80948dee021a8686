package com.syvavel.zxzxs.utils

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.model.Plan
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 计划提醒：写入系统日历。事件的 Uri 存在 plan.remindUri，删除时按它删。
 */
object CalendarReminderUtils {

    private const val ACCOUNT_NAME = "plan_reminder"
    private val WEEK_DAYS = arrayOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

    /**
     * Adds an event at the plan's start date and remind_time, alerting at that moment and
     * repeating weekly on the plan's repeat days (until end_time, if set).
     */
    fun addCalendarEvent(context: Context, plan: Plan?) {
        if (plan == null || !hasPermission(context)) return
        val calendarId = findOrCreateCalendar(context)
        if (calendarId < 0) return
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            .parse("${plan.start_time} ${plan.remind_time}") ?: return

        val event = ContentValues()
        event.put(Events.CALENDAR_ID, calendarId)
        event.put(Events.TITLE, plan.title)
        event.put(Events.DTSTART, start.time)
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        event.put(Events.HAS_ALARM, 1)
        val rule = repeatRule(plan)
        if (rule != null) {
            // A repeating event takes a duration instead of an end time.
            event.put(Events.RRULE, rule)
            event.put(Events.DURATION, "PT30M")
        } else {
            event.put(Events.DTEND, start.time + 30 * 60 * 1000)
        }
        val eventUri = context.contentResolver.insert(Events.CONTENT_URI, event) ?: return

        val reminder = ContentValues()
        reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
        reminder.put(Reminders.MINUTES, 0)
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT)
        context.contentResolver.insert(Reminders.CONTENT_URI, reminder)

        plan.remindUri = eventUri.toString()
        savePlan(plan)
    }

    fun deleteCalendarEvent(context: Context, plan: Plan?) {
        if (plan == null || TextUtils.isEmpty(plan.remindUri) || !hasPermission(context)) return
        context.contentResolver.delete(Uri.parse(plan.remindUri), null, null)
        plan.remindUri = null
        savePlan(plan)
    }

    // The plan is already stored when its reminder changes; keep the stored remindUri in step.
    private fun savePlan(plan: Plan) {
        if (plan.id != null) {
            DbManager.instance.updatePlan(plan)
        }
    }

    private fun hasPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The first calendar on the device, or a new local one when there is none; -1 if neither.
     */
    private fun findOrCreateCalendar(context: Context): Long {
        context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        val values = ContentValues()
        values.put(Calendars.NAME, ACCOUNT_NAME)
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
        values.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        values.put(Calendars.CALENDAR_DISPLAY_NAME, SystemUtils.getAppName(context))
        values.put(Calendars.VISIBLE, 1)
        values.put(Calendars.CALENDAR_COLOR, Color.BLUE)
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
        values.put(Calendars.SYNC_EVENTS, 1)
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        values.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        // Only a sync adapter may create a calendar.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val created = context.contentResolver.insert(uri, values) ?: return -1
        return ContentUris.parseId(created)
    }

    /**
     * "FREQ=WEEKLY;BYDAY=MO,WE" from the repeat flags (index 0 is Monday), with UNTIL the end of
     * end_time when the plan has one; null when no day is chosen.
     */
    private fun repeatRule(plan: Plan): String? {
        val days = plan.split()!!.mapIndexedNotNull { index, flag -> if (flag == 1) WEEK_DAYS[index] else null }
        if (days.isEmpty()) return null
        var rule = "FREQ=WEEKLY;WKST=MO;BYDAY=" + days.joinToString(",")
        if (!TextUtils.isEmpty(plan.end_time)) {
            val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("${plan.end_time} 23:59:59")
            val utc = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
            utc.timeZone = TimeZone.getTimeZone("UTC")
            rule += ";UNTIL=" + utc.format(end!!)
        }
        return rule
    }
}
