/*
 * Drives the statistics screen under Robolectric against sessions written straight into the local
 * database. It checks the totals, the line and pie charts, the day-grouped list, deletion and the
 * date ranges against figures the test computes itself. store() writes finished sessions and
 * remembers them in stored, and minutes() and total() rebuild the expected figures from that list
 * alone, so the extra unfinished session store() adds must stay out of every figure. Each test
 * builds the activity only after storing, and it advances the main looper with idle() so posted
 * work has run before views are read.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.text;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.FINISH;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.REST;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.view.activity.StaticsActivity;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The h1200dp qualifier gives a screen 1200dp high; rows() reads only the RecyclerView's attached
 * children, so the taller screen lets more rows be laid out and read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StaticsTest {
    private DbManager db;
    /**
     * Every finished session store() has written, in insertion order; the expected minutes, totals
     * and list rows are all derived from it.
     */
    private final List<Studying> stored = new ArrayList<>();
    private final LocalDate today = LocalDate.now();
    /**
     * Monday of the current week, or today if today is Monday; the screen's default range starts
     * here.
     */
    private final LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

    @Before
    public void setUp() throws Exception {
        // User u1 is stored because every session store() writes carries that id.
        TestApp.start();
        db = DbManager.Companion.getInstance();
        User user = new User();
        user.user_id = "u1";
        db.insertUser(user);
    }

    /**
     * Advances the main looper's clock by 600 ms, running anything posted up to then, delayed
     * tasks included.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Stores finished sessions in time order, as the app finishes them: "date time", minutes, target. */
    private void store(Object... sessions) {
        List<Studying> list = new ArrayList<>();
        // Arguments come in triples of start, minutes and target, so their count must be a
        // multiple of three.
        for (int i = 0; i < sessions.length; i += 3) {
            Studying s = new Studying();
            s.user_id = "u1";
            s.status = FINISH;
            s.start_time = (String) sessions[i];
            // remain and left are chosen so that remain - left equals the given minutes: 30 gives
            // remain 2,400,000 and left 600,000, a difference of 1,800,000 ms, which minutes()
            // reads back as 30.
            s.remain = ((Integer) sessions[i + 1] + 10) * 60_000;
            s.left = 10 * 60_000;
            s.target = (String) sessions[i + 2];
            list.add(s);
        }
        // Plain string order equals time order for these date-then-time strings; the insert order
        // and stored follow it, and the list and deletion checks rely on that.
        list.sort((a, b) -> a.start_time.compareTo(b.start_time));
        for (Studying s : list) db.insertStudying(s);
        stored.addAll(list);
        // An unfinished REST session today that is never added to stored, so the screen must leave
        // it out of every total, chart and row.
        Studying unfinished = new Studying();
        unfinished.user_id = "u1";
        unfinished.status = REST;
        unfinished.start_time = today + " 10:00:00";
        unfinished.remain = 3_600_000;
        db.insertStudying(unfinished);
    }

    /**
     * Matches sessions by the date prefix of start_time, so a session at 23:59:59 belongs to its
     * own day; each session is truncated to whole minutes before summing.
     */
    private int minutes(LocalDate day) {
        int sum = 0;
        for (Studying s : stored) if (s.start_time.startsWith(day.toString())) sum += (s.remain - s.left) / 60_000;
        return sum;
    }

    /**
     * Builds the same text as the screen's total label, e.g. 110 minutes gives "自习时长 1小时50分钟",
     * with no zero padding.
     */
    private String total(LocalDate from, LocalDate to) {
        int sum = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) sum += minutes(d);
        return "自习时长 " + sum / 60 + "小时" + sum % 60 + "分钟";
    }

    /**
     * Clicks and then idles, so the screen has redrawn before the next read.
     */
    private static void tap(StaticsActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The list's rows: a day's header as its date, a session as "target minutes". */
    private static List<String> rows(StaticsActivity a) {
        RecyclerView list = a.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row without a target view is taken as a day header and read from its title;
            // session rows join the target and remain texts.
            TextView target = row.findViewById(R.id.target);
            rows.add(target == null ? ((TextView) row.findViewById(R.id.title)).getText().toString()
                    : target.getText() + " " + ((TextView) row.findViewById(R.id.remain)).getText());
        }
        return rows;
    }

    private void assertLineMatches(StaticsActivity a, LocalDate from, int days) {
        // The first data set holds one point per day of the range starting at from, and each
        // point's y must equal that day's minutes exactly.
        List<Entry> points = ((LineChart) a.findViewById(R.id.line_chat)).getData().getDataSetByIndex(0).getValues();
        assertEquals(days, points.size());
        for (int i = 0; i < days; i++) assertEquals(minutes(from.plusDays(i)), points.get(i).getY(), 0f);
    }

    @org.junit.Test
    public void totalsChartsAndTheDailyListFollowTheStoredSessions() {
        LocalDate monthStart = today.withDayOfMonth(1);
        // Sessions fall in the previous week, twice on this Monday, two days later and on the 1st
        // of the month, so the week and month views see different subsets; the month start may
        // also fall inside this week.
        store(weekStart.minusDays(7) + " 08:00:00", 30, "英语",
                weekStart + " 09:00:00", 60, "英语",
                weekStart + " 14:00:00", 50, "数学",
                weekStart.plusDays(2) + " 20:00:00", 45, "英语",
                monthStart + " 07:00:00", 20, "数学");
        try (ActivityController<StaticsActivity> c = Robolectric.buildActivity(StaticsActivity.class).setup()) {
            idle();
            StaticsActivity a = c.get();
            // With real data the sample-data badge stays hidden.
            assertEquals(View.GONE, a.findViewById(R.id.test_data).getVisibility());
            assertEquals(total(weekStart, weekStart.plusDays(6)), text(a, R.id.total));
            assertLineMatches(a, weekStart, 7);

            List<String> expected = new ArrayList<>();
            // Orders days newest first, with sessions inside a day kept in stored (ascending time)
            // order. The list covers every stored day, not only the current week, each header
            // followed by its sessions.
            Map<String, List<String>> byDay = new TreeMap<>((x, y) -> y.compareTo(x));
            for (Studying s : stored) {
                byDay.computeIfAbsent(s.start_time.substring(0, 10), k -> new ArrayList<>())
                        .add(s.target + " " + (s.remain - s.left) / 60_000 + "分钟");
            }
            for (Map.Entry<String, List<String>> day : byDay.entrySet()) {
                expected.add(day.getKey());
                expected.addAll(day.getValue());
            }
            assertEquals(expected, rows(a));

            // In month view the line chart has one point per calendar day, e.g. 30 for a 30-day
            // month.
            tap(a, R.id.month);
            LocalDate monthEnd = monthStart.plusMonths(1).minusDays(1);
            assertEquals(total(monthStart, monthEnd), text(a, R.id.total));
            assertLineMatches(a, monthStart, monthEnd.getDayOfMonth());
            // Pie slices are labelled by target and their values add up to 100, so they are
            // percentages of the month's time.
            float share = 0;
            for (PieEntry e : ((PieChart) a.findViewById(R.id.pie_chart)).getData().getDataSetByIndex(0).getValues()) {
                assertTrue(Arrays.asList("英语", "数学").contains(e.getLabel()));
                share += e.getValue();
            }
            assertEquals(100f, share, 0.01f);

            RecyclerView list = a.findViewById(R.id.listview);
            // Child 1 is the first session under the newest day's header; a long press opens the
            // delete confirmation.
            list.getChildAt(1).performLongClick();
            idle();
            a.findViewById(R.id.confirm).performClick();
            idle();
            Studying removed = null;
            // The deleted session is the earliest one stored on the newest day, because stored is
            // in time order and the newest day is byDay's first key.
            for (Studying s : stored) if (s.start_time.startsWith(byDay.keySet().iterator().next()) && removed == null) removed = s;
            for (Studying s : db.getAllFinishStudying("u1")) assertTrue(!s.id.equals(removed.id));
            assertEquals(stored.size() - 1, db.getAllFinishStudying("u1").size());
            // Only the deleted session's row disappears; every other row stays in place.
            expected.remove(1);
            assertEquals(expected, rows(a));
        }
    }

    @org.junit.Test
    public void aRowWhoseStartCannotBeReadShowsNoOtherRowsTime() {
        // The second start has no seconds but still sorts after 08:00:00, so it becomes the second
        // session row under today's header.
        store(today + " 08:00:00", 30, "英语", today + " 09:00", 20, "数学");
        try (ActivityController<StaticsActivity> c = Robolectric.buildActivity(StaticsActivity.class).setup()) {
            idle();
            StaticsActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.listview);
            // Deleting the 08:00 session moves the 09:00 one into position 1, where the deleted
            // row's time span was shown.
            list.getChildAt(1).performLongClick();
            idle();
            a.findViewById(R.id.confirm).performClick();
            idle();
            assertEquals("数学 20分钟", rows(a).get(1));
            // That session's start cannot be read as a full timestamp, so its time span must be
            // blank, not the one shown at that position before.
            assertEquals("", text(list.getChildAt(1), R.id.time_between));
        }
    }

    @org.junit.Test
    public void withNoFinishedSessionsSampleDataShowsWithItsBadge() {
        // Nothing is stored, so the screen falls back to sample data and shows the test_data
        // badge.
        try (ActivityController<StaticsActivity> c = Robolectric.buildActivity(StaticsActivity.class).setup()) {
            idle();
            StaticsActivity a = c.get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.test_data).getVisibility());
            List<String> rows = rows(a);
            // The sample list starts with this week's Sunday, the last day of the default range.
            assertEquals(weekStart.plusDays(6).toString(), rows.get(0));
            assertTrue(new HashSet<>(Arrays.asList("英语", "练习美术油画", "学习文学知识")).contains(rows.get(1).split(" ")[0]));
            float sum = 0;
            for (Entry e : ((LineChart) a.findViewById(R.id.line_chat)).getData().getDataSetByIndex(0).getValues()) sum += e.getY();
            assertTrue(sum > 0);
        }
    }

    @org.junit.Test
    public void dayAndWeekRangesIncludeTheirWholeFirstAndLastDays() {
        // Each pair puts one session on the first or last second inside a boundary and one just
        // outside it, with distinct minute counts so that a session in the wrong range changes the
        // total.
        store(today + " 00:00:00", 5, "英语",
                today + " 23:59:59", 7, "英语",
                today.minusDays(1) + " 23:59:59", 11, "英语",
                today.plusDays(1) + " 00:00:00", 13, "英语",
                weekStart + " 00:00:00", 17, "英语",
                weekStart.plusDays(6) + " 23:59:59", 19, "英语",
                weekStart.minusDays(1) + " 23:59:59", 23, "英语",
                weekStart.plusDays(7) + " 00:00:00", 29, "英语");
        try (ActivityController<StaticsActivity> c = Robolectric.buildActivity(StaticsActivity.class).setup()) {
            idle();
            StaticsActivity a = c.get();
            // The default view is the current Monday-to-Sunday week, shown as "from - to".
            assertEquals(weekStart + " - " + weekStart.plusDays(6), text(a, R.id.calendar_text));
            assertEquals(total(weekStart, weekStart.plusDays(6)), text(a, R.id.total));
            // calendar_left moves back one week and calendar_right returns, so the switch to day
            // view happens from the current week and lands on today.
            tap(a, R.id.calendar_left);
            assertEquals(weekStart.minusDays(7) + " - " + weekStart.minusDays(1), text(a, R.id.calendar_text));
            assertEquals(total(weekStart.minusDays(7), weekStart.minusDays(1)), text(a, R.id.total));
            tap(a, R.id.calendar_right);
            tap(a, R.id.day);
            assertEquals(today.toString(), text(a, R.id.calendar_text));
            assertEquals(total(today, today), text(a, R.id.total));
        }
    }
}
