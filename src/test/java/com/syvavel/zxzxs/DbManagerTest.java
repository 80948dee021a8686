/*
 * Robolectric tests of the DbManager singleton's local rules: one user row, a schema upgrade that
 * keeps rows, plans chosen by owner, date range and repeat day, and the lookup of the unfinished
 * studying session. Each test starts TestApp and takes the singleton. The helpers build rows for
 * user "u", and each plan's title joins its start date and repeat flags so result lists can be
 * compared by title.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.FINISH;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.REST;

import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Favor;
import com.syvavel.zxzxs.model.Note;
import com.syvavel.zxzxs.model.NoteItem;
import com.syvavel.zxzxs.model.Plan;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.model.User;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local data rules the app rests on. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {
    private DbManager db;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        db = DbManager.Companion.getInstance();
    }

    @org.junit.Test
    public void insertUserKeepsOneUserRow() {
        User a = new User();
        a.user_id = "a";
        db.insertUser(a);
        User b = new User();
        b.user_id = "b";
        db.insertUser(b);
        // Two inserts with different ids still leave one row, and the later user is the one kept.
        assertEquals(1, db.getMDaoSession().getUserDao().count());
        // Clearing the static INSTANCE makes getInstance build a new manager, which has to read
        // the user back from the database.
        DbManager.INSTANCE = null;
        assertEquals("b", DbManager.Companion.getInstance().dbUserId());
        assertTrue(DbManager.Companion.getInstance().hasRegister()); // the stored user counts after a restart
    }

    @org.junit.Test
    public void schemaUpgradeKeepsTheRowsOfEveryTable() {
        // Puts one row in each of four tables; the Favor goes in through its DAO directly.
        db.insertPlan(plan("2026-12-01", null, "1,1,1,1,1,1,1"));
        Note note = new Note();
        note.note_id = "n";
        db.insertNote(note);
        NoteItem item = new NoteItem();
        item.note_item_id = "i";
        item.note_id = "n";
        db.insertNoteItem(item);
        Favor favor = new Favor();
        favor.favor_id = "f";
        db.getMDaoSession().getFavorDao().insert(favor);
        // Runs the 1-to-2 upgrade on the open database; clearing the session afterwards drops
        // cached entities so the counts come from the tables.
        db.getMDbHelper().onUpgrade(db.getMDaoSession().getDatabase(), 1, 2);
        db.getMDaoSession().clear();
        assertEquals(1, db.getMDaoSession().getPlanDao().count());
        assertEquals(1, db.getMDaoSession().getNoteDao().count());
        assertEquals(1, db.getMDaoSession().getNoteItemDao().count());
        assertEquals(1, db.getMDaoSession().getFavorDao().count());
    }

    @org.junit.Test
    public void plansByDateFollowTheRangeAndTheRepeatDays() {
        // Repeat flags run Monday to Sunday: "1,0,0,0,0,0,0" is Mondays only and "1,1,1,1,1,0,0"
        // Monday to Friday; a null end date means the plan has no end.
        Plan mondays = plan("2026-12-01", "2026-12-31", "1,0,0,0,0,0,0");
        Plan weekdaysOpen = plan("2026-12-10", null, "1,1,1,1,1,0,0");
        db.insertPlan(mondays);
        db.insertPlan(weekdaysOpen);
        assertEquals(titles(mondays), titles(db.getPlanByDate("u", "2026-12-07"))); // a Monday before the second starts
        assertEquals(titles(mondays, weekdaysOpen), titles(db.getPlanByDate("u", "2026-12-14"))); // Monday
        assertEquals(titles(weekdaysOpen), titles(db.getPlanByDate("u", "2026-12-16"))); // Wednesday
        assertEquals(titles(), titles(db.getPlanByDate("u", "2026-12-19"))); // Saturday
        assertEquals(titles(weekdaysOpen), titles(db.getPlanByDate("u", "2027-03-01"))); // after the first ends, open end
        assertEquals(titles(), titles(db.getPlanByDate("u", "2026-11-30"))); // before both
        // Plans are filtered by owner, and user "other" has none.
        assertEquals(titles(), titles(db.getPlanByDate("other", "2026-12-14")));
    }

    @org.junit.Test
    public void theUnfinishedSessionIsTheOneNotFinished() {
        // No rows gives null, as does a single row with FINISH status; the REST row is the one
        // counted as unfinished.
        assertNull(db.getUnfinishStudying("u"));
        db.insertStudying(studying("2026-12-10 08:00:00", FINISH));
        assertNull(db.getUnfinishStudying("u"));
        db.insertStudying(studying("2026-12-10 09:00:00", REST));
        assertEquals("2026-12-10 09:00:00", db.getUnfinishStudying("u").start_time);
    }

    private static Plan plan(String start, String end, String repeat) {
        Plan p = new Plan();
        p.user_id = "u";
        p.title = start + repeat;
        p.start_time = start;
        p.end_time = end;
        p.repeat_day = repeat;
        return p;
    }

    private static Studying studying(String start, int status) {
        Studying s = new Studying();
        s.user_id = "u";
        s.start_time = start;
        s.status = status;
        return s;
    }

    /**
     * Casts each argument to Plan; with no arguments the list is empty, which stands for no plan
     * on that date.
     */
    private static List<String> titles(Object... plans) {
        List<String> t = new ArrayList<>();
        for (Object p : plans) t.add(((Plan) p).title);
        return t;
    }

    /**
     * Lets the list returned by getPlanByDate be compared with titles built from the expected
     * plans.
     */
    private static List<String> titles(List<Plan> plans) {
        return titles(plans.toArray());
    }
}
