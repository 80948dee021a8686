/*
 * Decides whether a plan applies on a given day, taken either from a calendar view date or from a
 * yyyy-MM-dd string. The day must lie within the plan's start and end dates, and its weekday must
 * be among the plan's repeat days.
 */
package com.syvavel.zxzxs.utils;

import android.text.TextUtils;

import com.privetra.microtalk.utils.LogUtils;
import com.haibin.calendarview.Calendar;
import com.syvavel.zxzxs.model.Plan;

import java.util.Date;

public class PlanUtils {

    /**
     * 当天是否在该计划列表中
     * 1、 日期是否在执行期内
     * 2、 星期是否在重复选择内
     */
    public static boolean isPlanInDate(Calendar calendar, Plan plan) {
        String start_time = plan.getStart_time();
        String end_time = plan.getEnd_time();
        if(TextUtils.isEmpty(end_time))
            end_time = "2099-01-01";
        int week = calendar.getWeek();
        //0->星期一 ... 6->星期天
        int remove_day = (week - 1 + 7) % 7;
        String day_str = String.format("%d-%02d-%02d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
        LogUtils.INSTANCE.d("isPlanInDate"+day_str +", week = " + remove_day + ",repeat_day = "+plan.getRepeat_day()+",title = "+plan.getTitle()+"isIn = "+plan.isRepeatDaySelect(remove_day) + " calendar = " + calendar.getWeek());

        // Plain string comparison matches date order only because both sides are zero-padded
        // yyyy-MM-dd. An empty end time falls back to a far-future bound.
        if (day_str.compareTo(start_time) >= 0 &&
                day_str.compareTo(end_time) <= 0 &&
                plan.isRepeatDaySelect(remove_day)) {
            return true;
        }
        return false;
    }

    public static boolean isPlanInDate(String dateStr, Plan plan) {
        String start_time = plan.getStart_time();
        String end_time = plan.getEnd_time();
        if(TextUtils.isEmpty(end_time))
            end_time = "2099-01-01";
        Date date = DateUtil.str2Date(dateStr, "yyyy-MM-dd");

        // Date.getDay counts Sunday as 0, which matches the shift below.
        int week = date.getDay();
        //0->星期一 ... 6->星期天
        int remove_day = (week - 1 + 7) % 7;

        if (dateStr.compareTo(start_time) >= 0 &&
                dateStr.compareTo(end_time) <= 0 &&
                plan.isRepeatDaySelect(remove_day)) {
            return true;
        }
        return false;
    }
}
