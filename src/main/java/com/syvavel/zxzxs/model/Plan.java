/*
 * A greenDAO entity for a plan, with a title, an icon index, start, end and reminder fields, and a
 * weekly repeat mask kept as one comma-separated string. split parses that string into seven 0/1
 * flags, and isRepeatDaySelect reads one flag from it. setRepeatDay parses the string, changes one
 * flag and writes it back, so after any edit through it the string holds exactly seven flags.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 计划
 */
@Entity
public class Plan implements Serializable {
    @Id(autoincrement = true)
    public Long id;
    public String user_id;
    public String title;
    public int icon_index;
    public String start_time;
    public String end_time;
    public String remind_time;
    public int isRemind;
    public String remindUri;
    /**
     * The default applies only to the no-argument constructor; the full constructor overwrites it,
     * even with null.
     */
    public String repeat_day = "0,0,0,0,0,0,0";

    public Plan(Long id, String user_id, String title, int icon_index, String start_time, String end_time, String remind_time, int isRemind, String remindUri, String repeat_day) {
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.icon_index = icon_index;
        this.start_time = start_time;
        this.end_time = end_time;
        this.remind_time = remind_time;
        this.isRemind = isRemind;
        this.remindUri = remindUri;
        this.repeat_day = repeat_day;
    }

    public Plan() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon_index() {
        return this.icon_index;
    }

    public void setIcon_index(int icon_index) {
        this.icon_index = icon_index;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRemind_time() {
        return this.remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public int getIsRemind() {
        return this.isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public String getRemindUri() {
        return this.remindUri;
    }

    public void setRemindUri(String remindUri) {
        this.remindUri = remindUri;
    }

    public String getRepeat_day() {
        return this.repeat_day;
    }

    public void setRepeat_day(String repeat_day) {
        this.repeat_day = repeat_day;
    }

    /**
     * repeat_day 是 7 个以逗号分隔的标记，下标 0 为周一、6 为周日，1 表示该天重复，例如 "1,0,1,0,0,0,0"。
     * 为空时 7 天都未选中。
     */
    public List<Integer> split() {
        List<Integer> days = new ArrayList<>();
        String[] flags = repeat_day == null ? new String[0] : repeat_day.split(",");
        // Example: "1, 0,1" splits into three flags, so i = 0 to 2 read them and i = 3 to 6 are
        // padded with 0, giving [1,0,1,0,0,0,0]. A null string pads all seven.
        for (int i = 0; i < 7; i++) {
            // trim lets " 1" count as set; any other text, such as "2", counts as 0, and flags
            // after the seventh are ignored.
            days.add(i < flags.length && "1".equals(flags[i].trim()) ? 1 : 0);
        }
        return days;
    }

    public boolean isRepeatDaySelect(int day) {
        // day must be 0 to 6, or get throws IndexOutOfBoundsException; each call parses repeat_day
        // again.
        return split().get(day) == 1;
    }

    public void setRepeatDay(int day, boolean select) {
        List<Integer> days = split();
        // split always returns seven entries, so after this set the rebuilt string has seven flags
        // even when the old one was short, malformed or null.
        days.set(day, select ? 1 : 0);
        StringBuilder sb = new StringBuilder();
        for (Integer flag : days) {
            // Commas go only between flags. Example: with repeat_day null, setRepeatDay(2, true)
            // stores "0,0,1,0,0,0,0".
            if (sb.length() > 0) sb.append(",");
            sb.append(flag);
        }
        repeat_day = sb.toString();
    }
}
