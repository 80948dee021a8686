/*
 * Robolectric tests that walk the notebook and plan screens the way a user would, checking both
 * the screens and the DbManager rows behind them. setUp stores user u1 as the local user. start()
 * builds and resumes an activity and keeps its controller for tearDown, and next() starts whatever
 * the previous screen launched after checking its class. Plan reminders go to CalendarStore, an
 * in-memory provider registered under the com.android.calendar authority. The month-grid helpers
 * find the Sunday the next month's grid starts on and turn the texts the month view draws into
 * cell dates, so drawn plans can be compared with dates computed in java.time.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.text;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.itheima.wheelpicker.WheelPicker;
import com.suke.widget.SwitchButton;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Note;
import com.syvavel.zxzxs.model.NoteItem;
import com.syvavel.zxzxs.model.Plan;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.view.activity.ChooseRepeatDayActivity;
import com.syvavel.zxzxs.view.activity.EditPlanActivity;
import com.syvavel.zxzxs.view.activity.ManagerPlanActivity;
import com.syvavel.zxzxs.view.activity.PlanActivity;
import com.syvavel.zxzxs.view.activity.EditNoteActivity;
import com.syvavel.zxzxs.view.activity.NoteItemListActivity;
import com.syvavel.zxzxs.view.activity.NoteListActivity;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesPlansTest {
    /**
     * Every activity started by start(), in order; tearDown destroys those still open.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private DbManager db;
    private User user;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        db = DbManager.Companion.getInstance();
        user = new User();
        user.user_id = "u1";
        db.insertUser(user);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    /**
     * setup() runs create, start and resume; the idle then runs work those steps posted, before
     * the caller looks at views.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the last screen launched anything but the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void idle() {
        // Advances the main looper clock by 600 ms, running posted tasks and delayed tasks due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A view of the activity's window, dialogplus dialogs included. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(Activity a, int id) {
        return (V) a.getWindow().getDecorView().findViewById(id);
    }

    private static void confirm(Activity a) {
        find(a, R.id.confirm).performClick();
        idle();
    }

    /**
     * Destroys one tracked activity and drops it from the list; returning right after the removal
     * keeps the for-each from going on over the changed list. The edit screen shows the chosen
     * days once the chooser is closed this way.
     */
    private void close(Activity a) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == a) {
                c.pause().stop().destroy();
                controllers.remove(c);
                idle();
                return;
            }
        }
    }

    /** InterClickListener drops a second tap on the same view within 500 ms. */
    private static void waitTap() throws InterruptedException {
        // 520 ms of real time is more than the 500 ms window.
        Thread.sleep(520);
    }

    @org.junit.Test
    public void notebookAndEntriesAreWrittenEditedAndDeleted() throws Exception {
        NoteListActivity list = start(NoteListActivity.class, null);
        RecyclerView notes = find(list, R.id.listview);
        // With no notebooks the list has one row, which opens the name dialog; once a notebook
        // exists, that row moves after it.
        assertEquals(1, notes.getChildCount());
        notes.getChildAt(0).performClick();
        idle();
        // Confirming with an empty name shows a toast and stores nothing.
        confirm(list);
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllNote("u1").isEmpty());

        // The same row is tapped again, so the wait is needed.
        waitTap();
        notes.getChildAt(0).performClick();
        idle();
        ((EditText) find(list, R.id.note_name)).setText("数学");
        confirm(list);
        List<Note> stored = db.getAllNote("u1");
        assertEquals(1, stored.size());
        assertEquals("数学", stored.get(0).title);
        // The new notebook is listed first, before the add row.
        assertEquals(2, notes.getChildCount());
        assertEquals("数学", text(notes.getChildAt(0), R.id.title));

        notes.getChildAt(0).performClick();
        // Tapping a notebook opens its entries screen, titled with its name.
        NoteItemListActivity items = next(list, NoteItemListActivity.class);
        assertEquals("数学", text(items, R.id.note_name));
        find(items, R.id.add_new_item).performClick();
        EditNoteActivity edit = next(items, EditNoteActivity.class);
        // Saving with empty content shows a toast and does not close the editor.
        find(edit, R.id.save).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        EditText content = find(edit, R.id.content);
        content.setText("第一章");
        // The counter counts characters: the three characters of 第一章 read 3 of 1000.
        assertEquals("已记录3/1000字", text(edit, R.id.total));
        waitTap();
        find(edit, R.id.save).performClick();
        idle();
        // A successful save finishes the editor, and the entries list then shows the new entry.
        assertTrue(edit.isFinishing());
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        String noteId = stored.get(0).note_id;
        List<NoteItem> entries = db.getAllNoteItemByNoteId(noteId);
        assertEquals(1, entries.size());
        RecyclerView rows = find(items, R.id.listview);
        assertEquals(1, rows.getChildCount());
        assertEquals("第一章", text(rows.getChildAt(0), R.id.content));

        // Tapping an entry opens it for editing with its text; clearing resets the counter to 0.
        rows.getChildAt(0).performClick();
        edit = next(items, EditNoteActivity.class);
        content = find(edit, R.id.content);
        assertEquals("第一章", content.getText().toString());
        find(edit, R.id.clearAll).performClick();
        assertEquals("已记录0/1000字", text(edit, R.id.total));
        content.setText("第一章 函数");
        find(edit, R.id.save).performClick();
        idle();
        entries = db.getAllNoteItemByNoteId(noteId);
        // Saving an edited entry updates it in place: there is still one entry, with the new text
        // in the table and in the list row.
        assertEquals(1, entries.size());
        assertEquals("第一章 函数", entries.get(0).content);
        assertEquals("第一章 函数", text(rows.getChildAt(0), R.id.content));

        // A long press followed by a confirm deletes the entry from the table and the list.
        rows.getChildAt(0).performLongClick();
        idle();
        confirm(items);
        assertTrue(db.getAllNoteItemByNoteId(noteId).isEmpty());
        assertEquals(0, rows.getChildCount());

        waitTap();
        // Index 1 is now the add row; the second notebook is listed first, pushing 数学 to index 1.
        notes.getChildAt(1).performClick();
        idle();
        ((EditText) find(list, R.id.note_name)).setText("物理错题");
        confirm(list);
        assertEquals("数学", text(notes.getChildAt(1), R.id.title));
        // An entry stored directly under 数学, so deleting the notebook below is seen to remove its
        // entries as well.
        NoteItem entry = new NoteItem();
        entry.note_id = noteId;
        entry.content = "第二章";
        db.insertNoteItem(entry);
        notes.getChildAt(1).performLongClick();
        idle();
        confirm(list);
        stored = db.getAllNote("u1");
        assertEquals(1, stored.size());
        assertEquals("物理错题", stored.get(0).title);
        assertTrue(db.getAllNoteItemByNoteId(noteId).isEmpty());
        // One notebook plus the add row remain.
        assertEquals(2, notes.getChildCount());
    }

    /** The system calendar's provider, plain: rows per table in memory. */
    public static class CalendarStore extends ContentProvider {
        /**
         * One table per first path segment of the uri, e.g. "events"; TreeMap keeps row ids
         * ascending.
         */
        final Map<String, Map<Long, ContentValues>> tables = new HashMap<>();
        /**
         * The last id given out, shared by all tables; the first insert gets 1.
         */
        private long next;

        Map<Long, ContentValues> table(Uri uri) {
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new TreeMap<>());
        }

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            table(uri).put(++next, values);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), next);
        }

        /**
         * Returns every row of the table, ignoring selection and order; "_id" comes from the map
         * key and the other columns from the stored values, null where absent.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Map.Entry<Long, ContentValues> row : table(uri).entrySet()) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = "_id".equals(columns[i]) ? row.getKey() : row.getValue().get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public int delete(Uri uri, String where, String[] args) {
            // Deletes by the id at the end of the uri and reports 1 row, or 0 if there was no such
            // row.
            return table(uri).remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        /**
         * Updates change nothing and report 0 rows.
         */
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }

    /** The Sunday that starts the grid of next month, the month the calendar shows after one tap on its arrow. */
    private static LocalDate nextMonthGrid(PlanActivity plans) {
        // One tap on the right arrow moves the calendar to next month.
        find(plans, R.id.calendar_right).performClick();
        idle();
        LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(1);
        // Monday is 1 and Sunday 7, so value % 7 is the number of days back to Sunday; a Wednesday
        // 1st gives a grid starting three days earlier, and a Sunday 1st starts on itself.
        return first.minusDays(first.getDayOfWeek().getValue() % 7);
    }

    private static View monthView(PlanActivity plans) {
        // The month view is the calendar view's first child.
        return ((ViewGroup) find(plans, R.id.calendarView)).getChildAt(0);
    }

    /** Draws the month and gives, for each plan title drawn, the dates of the cells it is drawn in. */
    private static Map<String, Set<LocalDate>> drawnTitles(PlanActivity plans, LocalDate gridStart) {
        View month = monthView(plans);
        List<String> texts = new ArrayList<>();
        // A Canvas that records drawText calls in drawing order instead of drawing them.
        Canvas canvas = new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        month.draw(canvas);
        Map<String, Set<LocalDate>> titles = new HashMap<>();
        int cell = -1;
        for (String text : texts) {
            // Each digits-only text is a day number and starts the next cell; any other text is a
            // title of the current cell. cell starts at -1, so the first number makes cell 0,
            // which is gridStart.
            if (text.matches("\\d+")) cell++;
            else titles.computeIfAbsent(text, k -> new TreeSet<>()).add(gridStart.plusDays(cell));
        }
        return titles;
    }

    /** The grid's dates that keep holds: the weeks from the one holding the month's 1st to the one holding its last day. */
    private static Set<LocalDate> gridDates(LocalDate gridStart, Predicate<LocalDate> keep) {
        // gridStart is at most six days before the 1st, so gridStart + 7 falls in the month's
        // first week; from that date the month's last day is found.
        LocalDate last = gridStart.plusDays(7).withDayOfMonth(1).plusMonths(1).minusDays(1);
        Set<LocalDate> dates = new TreeSet<>();
        // Runs to the Saturday of the last week by adding 6 minus the Sunday-based weekday: a
        // Thursday last day (4) adds 2, and a Sunday (0) adds 6.
        for (LocalDate d = gridStart; !d.isAfter(last.plusDays(6 - last.getDayOfWeek().getValue() % 7)); d = d.plusDays(1)) {
            if (keep.test(d)) dates.add(d);
        }
        return dates;
    }

    private static void tapDate(PlanActivity plans, LocalDate gridStart, LocalDate date) {
        View month = monthView(plans);
        int cell = (int) ChronoUnit.DAYS.between(gridStart, date);
        // Cell width is a seventh of the view; row height divides by the number of grid weeks,
        // e.g. 35 dates give 5 rows.
        float w = month.getWidth() / 7f, h = month.getHeight() / (gridDates(gridStart, d -> true).size() / 7f);
        // Only an ACTION_UP is sent, at the cell's centre; cell 9 is column 2 of row 1.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * w, (cell / 7 + 0.5f) * h, 0));
        idle();
    }

    @org.junit.Test
    public void planIsAddedShownOnItsWeekdaysEditedAndDeleted() throws Exception {
        // The calendar permissions and the provider are set up before any reminder is saved, so
        // the event lands in CalendarStore.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        CalendarStore calendar = Robolectric.buildContentProvider(CalendarStore.class).create("com.android.calendar").get();
        PlanActivity plans = start(PlanActivity.class, null);
        find(plans, R.id.add_plan).performClick();
        EditPlanActivity edit = next(plans, EditPlanActivity.class);
        find(edit, R.id.add_btn).performClick();
        // Adding with no title shows a toast.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) find(edit, R.id.title)).setText("背单词");
        find(edit, R.id.cfms_layout).performClick();
        ChooseRepeatDayActivity days = next(edit, ChooseRepeatDayActivity.class);
        RecyclerView dayRows = find(days, R.id.listview);
        // Rows 0 and 2 of the day chooser are Monday and Wednesday.
        dayRows.getChildAt(0).performClick();
        dayRows.getChildAt(2).performClick();
        close(days);
        assertEquals("周一、三", text(edit, R.id.repeat_text));
        waitTap();
        find(edit, R.id.add_btn).performClick();
        idle();
        List<Plan> stored = db.getAllPlan("u1");
        assertEquals(1, stored.size());
        Plan plan = stored.get(0);
        assertEquals("背单词", plan.title);
        assertEquals("1,0,1,0,0,0,0", plan.repeat_day);
        // A new plan starts today and has no end date; its title also becomes a used target.
        assertEquals(LocalDate.now().toString(), plan.start_time);
        assertNull(plan.end_time);
        assertEquals("背单词", db.getAllUsedTarget(user).get(0).title);

        LocalDate today = LocalDate.now();
        LocalDate grid = nextMonthGrid(plans);
        // Dates in next month's grid, from today on, that fall on a Monday or Wednesday, including
        // days of the neighbouring months shown in the grid.
        Set<LocalDate> monWed = gridDates(grid, d -> !d.isBefore(today)
                && (d.getDayOfWeek() == DayOfWeek.MONDAY || d.getDayOfWeek() == DayOfWeek.WEDNESDAY));
        assertEquals(monWed, drawnTitles(plans, grid).get("背单词"));
        LocalDate first = grid.plusDays(7).withDayOfMonth(1);
        // A Tuesday in next month shows no plan list, and a Monday shows the plan.
        tapDate(plans, grid, first.with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY)));
        assertNull(find(plans, R.id.listview));
        tapDate(plans, grid, first.with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)));
        RecyclerView dayPlans = find(plans, R.id.listview);
        assertEquals(1, dayPlans.getChildCount());
        assertEquals("背单词", text(dayPlans.getChildAt(0), R.id.title));

        dayPlans.getChildAt(0).performClick();
        edit = next(plans, EditPlanActivity.class);
        // An existing plan opens with the delete button visible.
        assertEquals(View.VISIBLE, find(edit, R.id.delete).getVisibility());
        ((EditText) find(edit, R.id.title)).setText("背课文");
        ((SwitchButton) find(edit, R.id.tixing_switch)).toggle();
        idle();
        // With the reminder switched on, wheel positions 8 and 30 set the time 08:30.
        find(edit, R.id.txsj_layout).performClick();
        idle();
        ((WheelPicker) find(edit, R.id.wheel1)).setSelectedItemPosition(8);
        ((WheelPicker) find(edit, R.id.wheel2)).setSelectedItemPosition(30);
        confirm(edit);
        assertEquals("08:30", text(edit, R.id.txsj_text));
        // The end date is the second Wednesday of next month; on the date wheels, year position
        // 100 is the current year, so the end year is offset from it, and the month and day wheels
        // are zero-based.
        LocalDate end = first.with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)).plusDays(7);
        find(edit, R.id.jsrq_layout).performClick();
        idle();
        ((WheelPicker) find(edit, R.id.wheel1)).setSelectedItemPosition(100 + end.getYear() - today.getYear());
        ((WheelPicker) find(edit, R.id.wheel2)).setSelectedItemPosition(end.getMonthValue() - 1);
        ((WheelPicker) find(edit, R.id.wheel3)).setSelectedItemPosition(end.getDayOfMonth() - 1);
        confirm(edit);
        assertEquals(end.toString(), text(edit, R.id.jsrq));
        find(edit, R.id.add_btn).performClick();
        idle();
        plan = db.getAllPlan("u1").get(0);
        assertEquals("背课文", plan.title);
        assertEquals(1, plan.isRemind);
        assertEquals("08:30", plan.remind_time);
        assertEquals(end.toString(), plan.end_time);
        Map<Long, ContentValues> events = calendar.tables.get("events");
        assertEquals(1, events.size());
        long eventId = events.keySet().iterator().next();
        // The plan keeps the inserted event's uri; the event repeats weekly on Monday and
        // Wednesday until the end date and starts today at 08:30 local time, in epoch
        // milliseconds.
        assertEquals("content://com.android.calendar/events/" + eventId, plan.remindUri);
        assertEquals("背课文", events.get(eventId).getAsString("title"));
        assertTrue(events.get(eventId).getAsString("rrule").startsWith("FREQ=WEEKLY;WKST=MO;BYDAY=MO,WE;UNTIL="));
        assertEquals(today.atTime(8, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                (long) events.get(eventId).getAsLong("dtstart"));
        // Renaming the plan did not add a second used target.
        assertEquals(1, db.getAllUsedTarget(user).size());
        // Past the end date the plan is no longer drawn.
        monWed.removeIf(d -> d.isAfter(end));
        assertEquals(monWed, drawnTitles(plans, grid).get("背课文"));

        find(plans, R.id.plan_list).performClick();
        ManagerPlanActivity manager = next(plans, ManagerPlanActivity.class);
        RecyclerView managed = find(manager, R.id.list);
        assertEquals(1, managed.getChildCount());
        View row = managed.getChildAt(0);
        assertEquals("背课文", text(row, R.id.title));
        // The manager row shows the repeat days, and it shows the alarm icon because the reminder
        // is on.
        assertEquals("周一、三", text(row, R.id.time));
        assertEquals(View.VISIBLE, row.findViewById(R.id.alarm).getVisibility());
        row.performClick();
        edit = next(manager, EditPlanActivity.class);
        // Deleting needs a confirm; it then removes the plan, its calendar event and the manager's
        // row, and the month no longer draws it.
        find(edit, R.id.delete).performClick();
        idle();
        confirm(edit);
        assertTrue(db.getAllPlan("u1").isEmpty());
        assertTrue(events.isEmpty());
        assertEquals(0, managed.getChildCount());
        assertEquals(1, managed.getItemDecorationCount()); // the refresh added no second spacing
        assertNull(drawnTitles(plans, grid).get("背课文"));
    }

    private Plan storePlan(String title, String start, String end, String repeat) {
        Plan plan = new Plan();
        plan.user_id = "u1";
        plan.title = title;
        plan.start_time = start;
        plan.end_time = end;
        // A remind time is set but isRemind is not.
        plan.remind_time = "10:00";
        plan.repeat_day = repeat;
        db.insertPlan(plan);
        return plan;
    }

    @org.junit.Test
    public void calendarMarksPlansWithinTheirDatesOnTheirRepeatDays() {
        // Each plan starts within next month, which the calendar is moved to below.
        LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(1);
        storePlan("限期", first.plusDays(2).toString(), first.plusDays(9).toString(), "1,1,1,1,1,1,1");
        storePlan("周日", first.plusDays(19).toString(), null, "0,0,0,0,0,0,1");
        // An empty end date acts as no end: the plan is drawn on every weekend day from its start
        // on.
        storePlan("周末", first.toString(), "", "0,0,0,0,0,1,1");
        storePlan("不重复", first.toString(), null, "0,0,0,0,0,0,0");
        PlanActivity plans = start(PlanActivity.class, null);
        LocalDate grid = nextMonthGrid(plans);
        Map<String, Set<LocalDate>> titles = drawnTitles(plans, grid);
        assertEquals(gridDates(grid, d -> !d.isBefore(first.plusDays(2)) && !d.isAfter(first.plusDays(9))), titles.get("限期"));
        assertEquals(gridDates(grid, d -> !d.isBefore(first.plusDays(19)) && d.getDayOfWeek() == DayOfWeek.SUNDAY), titles.get("周日"));
        assertEquals(gridDates(grid, d -> !d.isBefore(first) && d.getDayOfWeek().getValue() >= 6), titles.get("周末"));
        // All-zero repeat flags draw the plan on no day, not even its start date.
        assertFalse(titles.containsKey("不重复"));
    }

    @org.junit.Test
    public void repeatDaysToggleOnAndOffAndAWholeWeekReadsAsSuch() {
        PlanActivity plans = start(PlanActivity.class, null);
        find(plans, R.id.add_plan).performClick();
        EditPlanActivity edit = next(plans, EditPlanActivity.class);
        TextView repeat = find(edit, R.id.repeat_text);
        // A new plan starts with no repeat days.
        assertEquals("", repeat.getText().toString());
        find(edit, R.id.cfms_layout).performClick();
        ChooseRepeatDayActivity days = next(edit, ChooseRepeatDayActivity.class);
        RecyclerView rows = find(days, R.id.listview);
        for (int i = 0; i < 7; i++) rows.getChildAt(i).performClick();
        close(days);
        // When all seven days are chosen, the text shows them as a single range.
        assertEquals("周一 至 周日", repeat.getText().toString());

        find(edit, R.id.cfms_layout).performClick();
        days = next(edit, ChooseRepeatDayActivity.class);
        rows = find(days, R.id.listview);
        // Reopening the chooser keeps the saved days selected.
        for (int i = 0; i < 7; i++) assertTrue(rows.getChildAt(i).findViewById(R.id.delete).isSelected());
        // Sunday (row 6) and Thursday (row 3) are turned off, with an idle after each tap.
        rows.getChildAt(6).performClick();
        idle();
        rows.getChildAt(3).performClick();
        idle();
        assertFalse(rows.getChildAt(6).findViewById(R.id.delete).isSelected());
        close(days);
        assertEquals("周一、二、三、五、六", repeat.getText().toString());
        ((EditText) find(edit, R.id.title)).setText("跑步");
        find(edit, R.id.add_btn).performClick();
        // The flags run Monday to Sunday, with Thursday and Sunday cleared.
        assertEquals("1,1,1,0,1,1,0", db.getAllPlan("u1").get(0).repeat_day);
    }
}
