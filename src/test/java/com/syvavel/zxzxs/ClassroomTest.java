/*
 * Robolectric tests that drive the floor screen (ChooseClassesActivity), the room screen
 * (ClassesDetailActivity) and the seat-map views, with server state reached through TestApp's api
 * and call helpers. Each test first seeds that state, such as other users taking seats or starting
 * a studying session. It then opens a screen and idles the main looper until the screen has its
 * data. Finally it checks the drawn views, the next started intent, toasts, server favourites and
 * local DbManager rows. The helpers at the end turn a seat number into touch or layout
 * coordinates: seat points live in a 1080-wide map space and are scaled by the view's width over
 * 1080.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.api;
import static com.syvavel.zxzxs.TestApp.call;
import static com.syvavel.zxzxs.TestApp.favors;
import static com.syvavel.zxzxs.TestApp.serverUser;
import static com.syvavel.zxzxs.TestApp.storedGuest;
import static com.syvavel.zxzxs.TestApp.waitForToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.syvavel.zxzxs.adapter.ChooseClassesAdapter;
import com.syvavel.zxzxs.cache.ClassesCache;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.event.RefreshStudyingEvent;
import com.syvavel.zxzxs.http.service.ClassesService;
import com.syvavel.zxzxs.http.service.StudyingService;
import com.syvavel.zxzxs.model.Classes;
import com.syvavel.zxzxs.model.ClassesMapElement;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.utils.ClassesUtils;
import com.syvavel.zxzxs.view.activity.ChooseClassesActivity;
import com.syvavel.zxzxs.view.activity.ChooseTargetActivity;
import com.syvavel.zxzxs.view.activity.ClassesDetailActivity;
import com.syvavel.zxzxs.view.custom.NoteThumbView;
import com.syvavel.zxzxs.view.custom.StudyClassView;
import com.syvavel.zxzxs.view.custom.StudyThumbView;
import com.syvavel.zxzxs.view.custom.StudyingInfoView;
import com.syvavel.zxzxs.wxapi.WechatManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Floors, rooms, favourites, taking a seat and sharing, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    /**
     * The stored guest, read after each start; its user_id is the account whose favourites, seats
     * and listings the tests check.
     */
    private User me;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        me = storedGuest();
    }

    @org.junit.Test
    public void floorShowsItsRoomsWhoSitsWhereAndTheFreeSeats() throws Exception {
        // A second server user takes seat 7 of room 10003_2_1, so that room has someone to draw; a
        // status of 0 is what the call returns on success here.
        User other = serverUser(null);
        assertEquals(0, call(api(ClassesService.class).takeSeat("10003_2_1", other.user_id, 7)).getIntValue("status"));
        try (ActivityController<ChooseClassesActivity> c = Robolectric.buildActivity(ChooseClassesActivity.class,
                new Intent().putExtra("building_id", "10003")).setup()) {
            ChooseClassesActivity a = c.get();
            // A non-null pager adapter is the sign this test waits on that the floor's rooms have
            // been loaded.
            TestApp.idleUntil(() -> a.getBinding().pageView.getAdapter() != null);
            assertEquals("初一", a.getBinding().oneFloorsText.getText().toString());
            assertEquals("初三", a.getBinding().threeFloorsText.getText().toString());
            // Counts the students the server lists for the room, as seen by this user, so the
            // free-seat label can be checked as 24 minus that count; with only the other user
            // seated, 1 head gives the label 剩余23座位.
            int heads = call(api(StudyingService.class).listClassesStudying(me.user_id, "10003_2_1")).getJSONArray("studying_list").size();
            // Goes to the third floor, back to the first and to the third again, waiting after
            // each click for the pager to refill; the sleep before each click keeps it more than
            // 500 ms after the previous one.
            for (View tab : new View[]{a.getBinding().threeFloors, a.getBinding().onefloors, a.getBinding().threeFloors}) {
                Thread.sleep(510);
                tab.performClick();
                TestApp.idleUntil(() -> a.getBinding().pageView.getAdapter() != null);
            }
            // The current floor is zero-based: the third-floor tab gives 2.
            assertEquals(2, a.getCurFloor());
            List<StudyThumbView> rooms = ((ChooseClassesAdapter) a.getBinding().pageView.getAdapter()).getViews();
            // Three rooms on this floor; with building 10003 and floor index 2, the room at index
            // 1 has the id 10003_2_1.
            assertEquals(3, rooms.size());
            StudyThumbView room = rooms.get(1);
            assertEquals("10003_2_1", room.getClasses().classes_id);
            // Seat 7's figure appearing shows the seat list has been drawn, so the label checks
            // below see the loaded text.
            TestApp.idleUntil(() -> seatFigure(room, 7) != null);
            assertNotNull(find(room, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("剩余" + (24 - heads) + "座位")));
            assertNotNull(find(room, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("302班")));
            // A tap near the top edge of the room thumbnail opens the room screen, which gets the
            // room as the serializable "classes" extra.
            tapAt(room, room.getWidth() / 2f, 10);
            Intent open = shadowOf(a).getNextStartedActivity();
            assertEquals(ClassesDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("10003_2_1", ((Classes) open.getSerializableExtra("classes")).classes_id);
        }
    }

    @org.junit.Test
    public void favourThenUnfavourAFloor() throws Exception {
        try (ActivityController<ChooseClassesActivity> c = Robolectric.buildActivity(ChooseClassesActivity.class,
                new Intent().putExtra("building_id", "10007")).setup()) {
            ChooseClassesActivity a = c.get();
            TestApp.idleUntil(() -> a.getBinding().pageView.getAdapter() != null);
            // The first click favours the whole building; the server then holds one favourite with
            // its building_id and favor_type 1.
            a.getBinding().favor.performClick();
            waitForToast("收藏成功");
            JSONArray favors = favors(me.user_id);
            assertEquals(1, favors.size());
            assertEquals("10007", favors.getJSONObject(0).getString("building_id"));
            assertEquals(1, favors.getJSONObject(0).getIntValue("favor_type"));
            // The sleep keeps the second click more than 500 ms after the first.
            Thread.sleep(510);
            a.getBinding().favor.performClick();
            waitForToast("已取消收藏");
            assertTrue(favors(me.user_id).isEmpty());
        }
    }

    @org.junit.Test
    public void roomShowsWhoStudiesWhatAndTheirProgress() throws Exception {
        User other = serverUser(null);
        // Seat 9 of room 10011_1_1 is taken by another user, who then starts a one-hour (3,600,000
        // ms) session backdated by 30 minutes.
        assertEquals(0, call(api(ClassesService.class).takeSeat("10011_1_1", other.user_id, 9)).getIntValue("status"));
        // The start time is formatted to the minute with Locale.US so the digits stay ASCII;
        // dropping the seconds makes the elapsed time up to a minute longer than 30 minutes.
        String halfHourAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(System.currentTimeMillis() - 30 * 60_000));
        call(api(StudyingService.class).startStudying(other.user_id, "英语", halfHourAgo, 3_600_000, 0));
        try (ActivityController<ClassesDetailActivity> c = detail("10011_1_1")) {
            StudyThumbView thumb = c.get().getBinding().classThumb;
            TestApp.idleUntil(() -> seatFigure(thumb, 9) != null);
            // The seat figure's layout margins and size locate it; x and y are its centre in the
            // thumbnail's own pixels.
            FrameLayout.LayoutParams figure = (FrameLayout.LayoutParams) seatFigure(thumb, 9).getLayoutParams();
            float x = figure.leftMargin + figure.width / 2f, y = figure.topMargin + figure.height / 2f;
            tapAt(thumb, x, y);
            View info = find(thumb, v -> v instanceof StudyingInfoView);
            assertNotNull(info);
            assertEquals("英语", ((TextView) info.findViewById(R.id.target)).getText().toString());
            int progress = ((ProgressBar) info.findViewById(R.id.progress)).getProgress();
            // Half of the hour has passed, so progress is near 50; the range allows for the minute
            // truncation, e.g. a real start at 10:00:40 stored as 10:00 and read at 10:30:40 gives
            // 30m40s of 60m, about 51 percent.
            assertTrue(String.valueOf(progress), progress >= 48 && progress <= 52);
            // the panel sits over the seat, and a second tap on the seat hides it
            float scale = thumb.getWidth() / 1080f;
            // The panel's left edge is 46 map units left of the figure, scaled by width/1080; at a
            // width of 540 that is 23 px, and 1.5 px of tolerance covers rounding.
            assertEquals(figure.leftMargin - 46 * scale, ((FrameLayout.LayoutParams) info.getLayoutParams()).leftMargin, 1.5);
            tapAt(thumb, x, y);
            assertEquals(View.GONE, info.getVisibility());
            // when the student leaves, RefreshStudyingEvent redraws the room without them
            call(api(StudyingService.class).stopStudying(other.user_id));
            EventBus.getDefault().post(new RefreshStudyingEvent());
            // Waits until no figure remains at seat 9, then recounts heads so the free-seat label
            // is checked against the server's current list.
            TestApp.idleUntil(() -> seatFigure(thumb, 9) == null);
            int heads = call(api(StudyingService.class).listClassesStudying(me.user_id, "10011_1_1")).getJSONArray("studying_list").size();
            assertNotNull(find(thumb, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("剩余" + (24 - heads) + "座位")));
        }
    }

    @org.junit.Test
    public void roomThumbMadeInCodeTakesEarlyTapsAndDataThenRedrawsOnResize() throws Exception {
        // A room built in code rather than fetched, with only its room type and head count set.
        Classes classes = new Classes();
        classes.room_type = "ROOM_24";
        classes.max_head_count = 24;
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            // Made with no attributes and not yet attached, so it has no size when the tap and
            // data below arrive.
            StudyThumbView thumb = new StudyThumbView(c.get(), null, 0);
            tapAt(thumb, 10, 10); // no data yet: the tap is ignored
            // Seat 5 replaces seat 3; the later call wins even though neither could be drawn yet.
            thumb.redendByData(classes, seated("3"));
            thumb.redendByData(classes, seated("5")); // again before it has a size
            // Attaching it as the content view gives it a size, after which the pending data is
            // drawn.
            c.get().setContentView(thumb);
            TestApp.idleUntil(() -> seatFigure(thumb, 5) != null);
            thumb.setLayoutParams(new FrameLayout.LayoutParams(200, 300));
            // seatFigure reads the current width, so this waits for the figure to be placed at the
            // 200 px scale.
            TestApp.idleUntil(() -> thumb.getWidth() == 200 && seatFigure(thumb, 5) != null);
            int figures = 0;
            // Counts children with a positive layout width, which sets them apart from children
            // sized MATCH_PARENT (-1) or WRAP_CONTENT (-2); one figure means neither seat 3 nor
            // the drawing at the old size left a figure behind.
            for (int i = 0; i < thumb.getChildCount(); i++) figures += thumb.getChildAt(i).getLayoutParams().width > 0 ? 1 : 0;
            assertEquals(1, figures);
        }
    }

    @org.junit.Test
    public void noteAndStudyRoomViewsDrawTheLatestSeatsOnceAtEachSize() {
        Classes classes = new Classes();
        classes.room_type = "ROOM_32";
        classes.max_head_count = 24;
        // Both views are built without an activity and laid out by hand, so each layout call is
        // what triggers a redraw at that size.
        NoteThumbView note = new NoteThumbView(RuntimeEnvironment.getApplication());
        StudyClassView room = new StudyClassView(RuntimeEnvironment.getApplication());
        note.layout(0, 0, 540, 900); // laid out before it has data
        room.layout(0, 0, 540, 900);
        // Two data calls in a row; only the second, seat 5, should remain.
        note.redendByData(classes, seated("3"));
        note.redendByData(classes, seated("5"));
        room.redendByData(classes, seated("3"));
        room.redendByData(classes, seated("5"));
        // Seat 5's point on the ROOM_32 map, in 1080-wide units.
        Point p = ClassesCache.INSTANCE.getClassesMapElement("ROOM_32").getPoint(5);
        for (FrameLayout v : new FrameLayout[]{note, room}) {
            // Laying out at 270 wide gives a scale of 270/1080 = 0.25, so a seat at x 400 would
            // sit at a left margin of 100.
            v.layout(0, 0, 270, 450);
            assertEquals(2, v.getChildCount()); // the map and the student on seat 5
            assertEquals((int) (p.x * 0.25f), ((FrameLayout.LayoutParams) v.getChildAt(1).getLayoutParams()).leftMargin);
        }
    }

    @org.junit.Test
    public void favourThenUnfavourARoom() throws Exception {
        // Opens room 10009_1_0; the favourite stored on the server names the room by classes_id.
        try (ActivityController<ClassesDetailActivity> c = detail("10009_1_0")) {
            ClassesDetailActivity a = c.get();
            a.getBinding().favor.performClick();
            waitForToast("收藏班级成功");
            JSONArray favors = favors(me.user_id);
            assertEquals(1, favors.size());
            assertEquals("10009_1_0", favors.getJSONObject(0).getString("classes_id"));
            Thread.sleep(510);
            a.getBinding().favor.performClick();
            waitForToast("已取消收藏");
            assertTrue(favors(me.user_id).isEmpty());
        }
    }

    @org.junit.Test
    public void takeSeatFive() throws Exception {
        try (ActivityController<ClassesDetailActivity> c = detail("10010_0_0")) {
            ClassesDetailActivity a = c.get();
            // Taps the centre of seat 5 on the room map of room 10010_0_0.
            tapSeat(a.getBinding().classThumb, 5);
            waitForToast("入座成功");
            // Taking the seat writes one local studying row with the seat number as a string and
            // the room id, and opens the target chooser with the same Studying.
            List<Studying> rows = DbManager.Companion.getInstance().getAllStudying(me.user_id);
            assertEquals(1, rows.size());
            assertEquals("5", rows.get(0).seat_no);
            assertEquals("10010_0_0", rows.get(0).classes_id);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ChooseTargetActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("5", ((Studying) next.getSerializableExtra("studying")).seat_no);
            // The user's own figure is then drawn on seat 5.
            TestApp.idleUntil(() -> seatFigure(a.getBinding().classThumb, 5) != null);
        }
    }

    @org.junit.Test
    public void randomSeatOnAFloorIsOneThatWasFree() throws Exception {
        try (ActivityController<ChooseClassesActivity> c = Robolectric.buildActivity(ChooseClassesActivity.class,
                new Intent().putExtra("building_id", "10006")).setup()) {
            ChooseClassesActivity a = c.get();
            TestApp.idleUntil(() -> a.getBinding().pageView.getAdapter() != null);
            // Building 10006 has two floors: the second tab reads 二楼 and the third tab is hidden.
            assertEquals("二楼", a.getBinding().twoFloorsText.getText().toString());
            assertEquals(View.GONE, a.getBinding().threeFloors.getVisibility());
            List<String> taken = new ArrayList<>();
            // Records every seat the view model knows as taken before the random pick, keyed
            // room/seat, to check that the pick was a free one.
            a.getVm().getStudyings().forEach((room, list) -> list.forEach(s -> taken.add(room + "/" + s.seat_no)));
            // The random button picks a seat on the current floor, here floor 0.
            a.getBinding().rand.performClick();
            waitForToast("入座成功");
            Studying mine = (Studying) shadowOf(a).getNextStartedActivity().getSerializableExtra("studying");
            assertTrue(mine.classes_id.startsWith("10006_0_"));
            assertFalse(taken.contains(mine.classes_id + "/" + mine.seat_no));
            Studying row = DbManager.Companion.getInstance().getAllStudying(me.user_id).get(0);
            assertEquals(mine.seat_no, row.seat_no);

            // a full floor, and a full room of it, refuse with the server's message
            for (int room = 0; room < 3; room++) {
                // Fills all 24 seats of rooms 0 to 2 on floor 1, 72 seats in all, each by a new
                // server user, so neither that floor nor room 10006_1_0 has a free seat.
                for (int seat = 0; seat < 24; seat++) call(api(ClassesService.class).takeSeat("10006_1_" + room, serverUser(null).user_id, seat));
            }
            // Switching to floor 1 reloads its rooms, so the random pick sees the filled seats.
            a.getBinding().twoFloors.performClick();
            TestApp.idleUntil(() -> a.getBinding().pageView.getAdapter() != null);
            a.getBinding().rand.performClick();
            waitForToast("没有空座位了");
        }
        try (ActivityController<ClassesDetailActivity> c = detail("10006_1_0")) {
            // Clears earlier toasts so the same message from the floor screen cannot satisfy this
            // wait.
            ShadowToast.reset();
            c.get().getBinding().rand.performClick();
            waitForToast("没有空座位了");
        }
        // The refused picks stored nothing: the one row is from the first pick.
        assertEquals(1, DbManager.Companion.getInstance().getAllStudying(me.user_id).size());
    }

    @org.junit.Test
    public void shareMenuSendsToWechatOrTheSystemChooser() throws Exception {
        try (ActivityController<ClassesDetailActivity> c = detail("10002_0_0")) {
            ClassesDetailActivity a = c.get();
            // WechatManager.init gets this activity before sharing; the share menu is the static
            // mMenuPop field, read by reflection.
            WechatManager.init(a);
            a.getBinding().share.performClick();
            PopupWindow menu = ReflectionHelpers.getStaticField(WechatManager.class, "mMenuPop");
            assertTrue(menu.isShowing());
            // Picking WeChat friends closes the menu; with WeChat not installed here, no activity
            // is started.
            menu.getContentView().findViewById(R.id.share_wx_friends).performClick();
            assertFalse(menu.isShowing());
            assertFalse(WechatManager.mApi.isWXAppInstalled());
            assertNull(shadowOf(a).getNextStartedActivity());

            // The sleep keeps the second share click more than 500 ms after the first.
            Thread.sleep(510);
            a.getBinding().share.performClick();
            assertTrue(menu.isShowing());
            menu.getContentView().findViewById(R.id.share_else).performClick();
            // The chooser is started from the application, not the activity, so it is read from
            // the application's shadow; it wraps an ACTION_SEND whose text holds the share link.
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("index_zxzxs.html?var2="));
        }
    }

    @org.junit.Test
    public void seatMapsTurnATapIntoItsSeatAndFloorsFollowTheBuilding() {
        // For both room maps, each of the 24 seats is hit both just inside its point and at +120,
        // +108 from it, so each seat's tap area reaches at least that far; tapSeat aims at +60,
        // +54, the middle of that box, and (0, 0) falls on no seat and gives -1.
        for (String type : new String[]{"ROOM_32", "ROOM_24"}) {
            ClassesMapElement map = ClassesCache.INSTANCE.getClassesMapElement(type);
            assertEquals(24, map.seatsPoints.size());
            for (int i = 0; i < 24; i++) {
                Point p = map.getPoint(i);
                assertEquals(i, map.calculateSeat(p.x + 1, p.y + 1));
                assertEquals(i, map.calculateSeat(p.x + 120, p.y + 108));
            }
            assertEquals(-1, map.calculateSeat(0, 0));
        }
        // The point (301, 496) on the ROOM_32 map is off every seat and gives -1.
        assertEquals(-1, ClassesCache.INSTANCE.getClassesMapElement("ROOM_32").calculateSeat(180 + 121, 496));

        // Floor count and floor names depend on the building id: 10006 has two floors and 10005
        // three, and some buildings name floors by school grade while others name them by storey.
        assertEquals(2, ClassesUtils.INSTANCE.getFloorsByBuilding("10006"));
        assertEquals(3, ClassesUtils.INSTANCE.getFloorsByBuilding("10005"));
        assertEquals("一年级", ClassesUtils.INSTANCE.getFloorName("10000", 0));
        assertEquals("高三", ClassesUtils.INSTANCE.getFloorName("10005", 2));
        assertEquals("二楼", ClassesUtils.INSTANCE.getFloorName("10009", 1));
        assertEquals("三楼", ClassesUtils.INSTANCE.getFloorName("10001", 2));
    }

    // ---- helpers

    /** The room screen as the floor screen opens it, once its seats are loaded. */
    private static ActivityController<ClassesDetailActivity> detail(String classesId) throws Exception {
        // Fetches the room from the server and passes it as the "classes" extra; the wait ends
        // once the room thumbnail holds that room.
        Classes classes = call(api(ClassesService.class).findClassById(classesId)).getObject("classes", Classes.class);
        ActivityController<ClassesDetailActivity> c = Robolectric.buildActivity(ClassesDetailActivity.class,
                new Intent().putExtra("classes", classes)).setup();
        TestApp.idleUntil(() -> c.get().getBinding().classThumb.getClasses() != null);
        return c;
    }

    /** One student, on that seat. */
    private static List<Studying> seated(String seat) {
        // The user id is "u" plus the seat, so seated("5") gives user u5 on seat "5"; List.of
        // makes the list immutable.
        Studying s = new Studying();
        s.user_id = "u" + seat;
        s.seat_no = seat;
        return List.of(s);
    }

    /** Taps the middle of a seat of the room map, in the map's 1080-wide coordinates. */
    private static void tapSeat(StudyThumbView thumb, int seat) {
        // At width 540 the scale is 0.5, so a seat point at (200, 300) is tapped at (130, 177).
        float scale = thumb.getWidth() / 1080f;
        // getClasses() must already be set, which detail() waits for.
        Point p = ClassesCache.INSTANCE.getClassesMapElement(thumb.getClasses().getRoom_type()).getPoint(seat);
        tapAt(thumb, (p.x + 60) * scale, (p.y + 54) * scale);
    }

    private static void tapAt(View view, float x, float y) {
        // Idling 400 ms of looper time first keeps this tap from pairing with a previous one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // no double tap
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share the down time t and the same point, with UP 50 ms later, which reads
        // as one short tap; the final idle runs whatever the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The student figure drawn at a seat, or null. */
    private static View seatFigure(StudyThumbView thumb, int seat) {
        // Needs the thumbnail's classes to be set, or getClasses() is null.
        Point p = ClassesCache.INSTANCE.getClassesMapElement(thumb.getClasses().getRoom_type()).getPoint(seat);
        float scale = thumb.getWidth() / 1080f;
        // A figure is a direct child whose FrameLayout margins equal the seat point scaled and
        // truncated to int; at width 540 a point at (201, 300) matches margins (100, 150).
        return find(thumb, v -> v.getLayoutParams() instanceof FrameLayout.LayoutParams && v.getParent() == thumb
                && ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin == (int) (p.x * scale)
                && ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin == (int) (p.y * scale));
    }

    private static View find(View root, Predicate<View> test) {
        // Depth-first with the root first: the first match in that order is returned, or null if
        // none.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
