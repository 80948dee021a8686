/*
 * Drives the study flow through its screens under Robolectric: taking a seat from the server,
 * picking or creating a target, the running session with its rest and finish dialogs, music
 * choice, target management and the character screen. Local state is read back from DbManager and
 * ShareData, and the server's view of the room through myRow(), so each step is checked on both
 * sides. Screens are built one at a time, often from the Intent the previous screen started.
 * TestApp.idleUntil or looper idling lets timers and posted work advance between steps. The
 * subscriber methods gather events posted on the default EventBus into events; they are registered
 * in setUp and unregistered in tearDown.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.api;
import static com.syvavel.zxzxs.TestApp.call;
import static com.syvavel.zxzxs.TestApp.storedGuest;
import static com.syvavel.zxzxs.TestApp.waitForToast;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.FINISH;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.IDLE;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.REST;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.STUDYING;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.database.ShareData;
import com.syvavel.zxzxs.event.DeleteTargetEvent;
import com.syvavel.zxzxs.event.RefreshMusic;
import com.syvavel.zxzxs.event.RefreshStudyingEvent;
import com.syvavel.zxzxs.http.service.ClassesService;
import com.syvavel.zxzxs.http.service.StudyingService;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.model.Target;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.model.UserGoods;
import com.syvavel.zxzxs.view.activity.ChooseMusicActivity;
import com.syvavel.zxzxs.view.activity.ChoosePeopleActivity;
import com.syvavel.zxzxs.view.activity.ChooseTargetActivity;
import com.syvavel.zxzxs.view.activity.EditTargetActivity;
import com.syvavel.zxzxs.view.activity.JsfsSelectActivity;
import com.syvavel.zxzxs.view.activity.MainActivity;
import com.syvavel.zxzxs.view.activity.ManagerTargetActivity;
import com.syvavel.zxzxs.view.activity.ShopActivity;
import com.syvavel.zxzxs.view.activity.StudyingActivity;
import com.syvavel.zxzxs.view.custom.ActiveGoodsItemView;
import com.syvavel.zxzxs.view.custom.CountTimeView;
import com.syvavel.zxzxs.viewmodel.MainActivityViewModel;
import com.itheima.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A study session from the seat to its end, its music, own targets and the character. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    private DbManager db;
    private User me;
    /**
     * Every RefreshStudyingEvent, RefreshMusic and DeleteTargetEvent posted while the test runs,
     * in arrival order; chooseTheStudyMusic reads its last element.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        db = DbManager.Companion.getInstance();
        me = storedGuest();
        // Runs the view model's default-target check for this user, so getAllDefaultTarget finds
        // the default targets the tests pick by title or index.
        new MainActivityViewModel(RuntimeEnvironment.getApplication()).checkDefaultTarget(me.user_id);
        // Gives every data source a default MediaInfo, so the shadow MediaPlayer accepts whatever
        // music source the study screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Registration makes the on() methods receive events; unregistering in tearDown keeps
        // later posts from reaching this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The subscribers only record events; tests assert on their type or content afterwards.
     */
    @Subscribe
    public void on(RefreshStudyingEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(RefreshMusic e) {
        events.add(e);
    }

    @Subscribe
    public void on(DeleteTargetEvent e) {
        events.add(e);
    }

    @org.junit.Test
    public void countdownOverlayEndsWithItsCallback() {
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).create()) {
            boolean[] done = {false};
            // A 3,000 ms countdown; 5 s of looper time is enough for it to call back and remove
            // itself from its parent.
            CountTimeView count = new CountTimeView(c.get(), 3000, () -> done[0] = true);
            count.attach(); // as the screen is created
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertTrue(done[0]);
            assertNull(count.getParent());
        }
    }

    @org.junit.Test
    public void chooseATargetAndStartStudying() throws Exception {
        Studying seat = seat();
        // The default target is picked by title, and the stream throws if none is called 数学.
        Target maths = db.getAllDefaultTarget(me).stream().filter(t -> "数学".equals(t.title)).findFirst().get();
        maths.nearestTime = "2026-01-01 10:00:00"; // studied once: first by NearestTime
        db.updateTarget(maths);
        Intent edit;
        try (ActivityController<ChooseTargetActivity> c = Robolectric.buildActivity(ChooseTargetActivity.class,
                new Intent().putExtra("studying", seat)).setup()) {
            ChooseTargetActivity a = c.get();
            // Only nearestTime was set, not isUsed, and the recently-used area stays hidden.
            assertEquals(View.GONE, a.getBinding().usageContainerLayer.getVisibility());
            // The default targets fill five rows in systemContainer.
            assertEquals(5, a.getBinding().systemContainer.getChildCount());
            ViewGroup firstRow = (ViewGroup) a.getBinding().systemContainer.getChildAt(0);
            // Cells 0 and 2 of the first row each open a screen carrying their own target, checked
            // by title against the cell's name.
            for (int i : new int[]{0, 2}) {
                View cell = firstRow.getChildAt(i);
                cell.findViewById(R.id.icon).performClick();
                Target opened = (Target) shadowOf(a).getNextStartedActivity().getSerializableExtra("target");
                assertEquals(((TextView) cell.findViewById(R.id.name)).getText().toString(), opened.title);
            }
            // The add-new entry opens the edit screen; its Intent is kept to build that screen
            // after this one closes.
            a.getBinding().addNewLayout.performClick();
            edit = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(EditTargetActivity.class.getName(), edit.getComponent().getClassName());
        try (ActivityController<EditTargetActivity> c = Robolectric.buildActivity(EditTargetActivity.class, edit).setup()) {
            EditTargetActivity a = c.get();
            // A new target defaults to 60 minutes of focus and 10 of rest.
            assertEquals("60分钟", a.getBinding().remain.getText().toString());
            assertEquals("10分钟", a.getBinding().rest.getText().toString());
            // Starting with an empty title only shows a toast, and the seat's local row stays
            // IDLE.
            a.getBinding().startBtn.performClick();
            assertEquals("目标不能为空", ShadowToast.getTextOfLatestToast());
            assertEquals(IDLE, db.getUnfinishStudying(me.user_id).status);

            a.getBinding().title.setText("背单词");
            a.getBinding().startBtn.performClick();
            Studying row = db.getUnfinishStudying(me.user_id);
            assertEquals(STUDYING, row.status);
            assertEquals("背单词", row.target);
            // The 60 minutes are stored as 3,600,000 ms of left time and the 10 minutes of rest as
            // 600,000 ms.
            assertEquals(3_600_000, row.left);
            assertEquals(600_000, row.rest);
            // The new title was also saved as a used target.
            Target used = db.getAllUsedTarget(me).get(0);
            assertEquals("背单词", used.title);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(StudyingActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(STUDYING, ((Studying) next.getSerializableExtra("studying")).status);
            assertTrue(a.isFinishing());
        }
        // Each myRow call asks the server again; the wait ends once the room lists this user as
        // STUDYING with the new target.
        TestApp.idleUntil(() -> myRow(seat) != null && myRow(seat).getIntValue("status") == STUDYING && "背单词".equals(myRow(seat).getString("target")));
    }

    @org.junit.Test
    public void leavingTheSeatBeforeStarting() throws Exception {
        Studying seat = seat();
        try (ActivityController<ChooseTargetActivity> c = Robolectric.buildActivity(ChooseTargetActivity.class,
                new Intent().putExtra("studying", seat)).setup()) {
            // Keys other than back leave the choose screen open.
            c.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(c.get().isFinishing());
            // Back gives up the seat: the screen finishes, the local unfinished row is deleted and
            // a RefreshStudyingEvent is posted.
            c.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(c.get().isFinishing());
            assertNull(db.getUnfinishStudying(me.user_id));
            TestApp.idleUntil(() -> events.stream().anyMatch(e -> e instanceof RefreshStudyingEvent));
        }
        // The server no longer lists this user in the room.
        assertNull(myRow(seat));
    }

    @org.junit.Test
    public void aSessionThatRunsOutFinishes() throws Exception {
        // A countdown session (jsfs 1) of 60 minutes with only 2,500 ms left, so it runs out
        // within a few seconds of looper time.
        Studying s = session(1, 3_600_000, 2_500);
        try (ActivityController<StudyingActivity> c = Robolectric.buildActivity(StudyingActivity.class,
                new Intent().putExtra("studying", s)).setup()) {
            StudyingActivity a = c.get();
            assertEquals("背单词", a.getBinding().targetName.getText().toString());
            // First waits until the stored left has dropped below 2,500 but not to zero, which
            // shows the running timer writes progress back.
            TestApp.idleUntil(() -> {
                Studying row = db.getUnfinishStudying(me.user_id);
                return row != null && row.left < 2_500 && row.left > 0;
            });
            // Then waits until the session is stored as finished and the end dialog's confirm
            // button is shown.
            TestApp.idleUntil(() -> db.getAllFinishStudying(me.user_id).size() == 1 && last(a, R.id.confirm) != null);
            assertEquals(0, db.getAllFinishStudying(me.user_id).get(0).left);
            // The hour field shows 1 because all 3,600,000 ms of remain were used.
            assertEquals("1", ((TextView) last(a, R.id.left_hour)).getText().toString());
            last(a, R.id.confirm).performClick();
            Intent main = shadowOf(a).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @org.junit.Test
    public void restThenEndTheSessionByHand() throws Exception {
        Studying s = seat();
        // The server is told about the start first; the local row is then updated by hand to
        // match, with the same target, 60 minutes of focus and 10 of rest.
        call(api(StudyingService.class).startStudying(me.user_id, "背单词", "2026-01-01 10:00", 3_600_000, 600_000));
        s.status = STUDYING;
        s.target = "背单词";
        s.remain = s.left = 3_600_000;
        s.rest = 600_000;
        s.pmkzms = 0;
        db.updateStudying(s);
        // Music index 1 is preset, and the create listener records every MediaPlayer built, so the
        // number of players can be counted.
        ShareData.INSTANCE.putInt(Config.SHAREDATA.INSTANCE.getMUSIC_INDEX(), 1);
        List<MediaPlayer> played = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
        try (ActivityController<StudyingActivity> c = Robolectric.buildActivity(StudyingActivity.class,
                new Intent().putExtra("studying", s)).setup()) {
            StudyingActivity a = c.get();
            // The study screen keeps the display on.
            assertTrue((a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            // Back is consumed (onKeyDown returns true) and does not finish a running session.
            assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertFalse(a.isFinishing());

            // Rest switches the stored status to REST at once.
            a.getBinding().rest.performClick();
            assertEquals(REST, db.getUnfinishStudying(me.user_id).status);
            EventBus.getDefault().post(new DeleteTargetEvent()); // a target deleted meanwhile: the music plays on
            // Only one MediaPlayer has been created across setup, rest and the posted event.
            assertEquals(1, played.size());
            // Waits until at least 2 seconds of rest are recorded in restExt before ending the
            // rest.
            TestApp.idleUntil(() -> db.getUnfinishStudying(me.user_id).restExt >= 2000);
            int left = db.getUnfinishStudying(me.user_id).left;
            // Confirming the dialog shown during rest returns the row to STUDYING.
            last(a, R.id.confirm).performClick();
            Studying row = db.getUnfinishStudying(me.user_id);
            assertEquals(STUDYING, row.status);
            assertTrue(left - row.left < 1_000); // the rest taken is not studied time
            // Lets the rest dialog close before the finish dialog opens, so last() finds the new
            // one.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            // Finishing asks for confirmation first; confirming stores the session as FINISH.
            a.getBinding().finish.performClick();
            assertEquals("是否确认结束当前自习", ((TextView) last(a, R.id.message)).getText().toString());
            last(a, R.id.confirm).performClick();
            assertEquals(FINISH, db.getAllFinishStudying(me.user_id).get(0).status);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A second dialog follows; confirming it shows the end toast and opens MainActivity.
            last(a, R.id.confirm).performClick();
            assertEquals("自习结束", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Ending the session removes this user from the server's room list.
        TestApp.idleUntil(() -> myRow(s) == null);
    }

    @org.junit.Test
    public void chooseTheStudyMusic() throws Exception {
        try (ActivityController<ChooseMusicActivity> c = Robolectric.buildActivity(ChooseMusicActivity.class).setup()) {
            RecyclerView list = c.get().getBinding().listview;
            // The list is measured and laid out by hand so that child views exist for its first
            // rows.
            list.measure(0, 0);
            list.layout(0, 0, 320, 2000);
            // Row 0 is the no-music entry; clicking row 2 selects index 2.
            assertEquals("无", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
            list.getChildAt(2).performClick();
            // The screen is torn down before the checks; the saved index and the last RefreshMusic
            // event both carry 2.
            c.pause().stop().destroy();
        }
        assertEquals(2, sp(Config.SHAREDATA.INSTANCE.getMUSIC_INDEX()));
        assertEquals(2, ((RefreshMusic) events.get(events.size() - 1)).getIndex());
    }

    @org.junit.Test
    public void deleteAnOwnTargetButNotADefaultOne() throws Exception {
        // An own used target with a later nearestTime and a used default target with an earlier
        // one; the list is expected to show the own target in row 0 and the default in row 1.
        Target own = new Target();
        own.user_id = me.user_id;
        own.title = "背单词";
        own.isUsed = 1;
        own.nearestTime = "2026-01-02 10:00";
        db.insertTarget(own);
        Target math = db.getAllDefaultTarget(me).get(2);
        math.isUsed = 1;
        math.nearestTime = "2026-01-01 10:00";
        db.updateTarget(math);
        try (ActivityController<ManagerTargetActivity> c = Robolectric.buildActivity(ManagerTargetActivity.class).setup()) {
            ManagerTargetActivity a = c.get();
            RecyclerView list = a.getBinding().list;
            list.measure(0, 0);
            list.layout(0, 0, 320, 2000);
            assertEquals(2, list.getAdapter().getItemCount());
            // Deleting the default target only shows a toast, and both used targets stay stored.
            list.getChildAt(1).performLongClick();
            last(a, R.id.confirm).performClick();
            assertEquals("默认目标不可删除", ShadowToast.getTextOfLatestToast());
            assertEquals(2, db.getAllUsedTarget(me).size());
            // Lets the first dialog close, so last() does not find its confirm button.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Deleting the own target shrinks both the list and the store to the default one and
            // posts a DeleteTargetEvent.
            list.getChildAt(0).performLongClick();
            last(a, R.id.confirm).performClick();
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(1, db.getAllUsedTarget(me).size());
            assertEquals(math.title, db.getAllUsedTarget(me).get(0).title);
            assertTrue(events.stream().anyMatch(e -> e instanceof DeleteTargetEvent));
        }
    }

    @org.junit.Test
    public void chooseTheCharacter() throws Exception {
        try (ActivityController<ChoosePeopleActivity> c = Robolectric.buildActivity(ChoosePeopleActivity.class).setup()) {
            ChoosePeopleActivity a = c.get();
            // Waits until the skins are shown as two rows.
            TestApp.idleUntil(() -> a.getBinding().container.getChildCount() == 2);
            assertEquals(16, a.getVm().getGoodsList().size());
            assertEquals(0, db.userInfo().is_vip);
            // A non-VIP user sees six skins, of which only the first is unlocked.
            assertEquals("[true, false, false, false, false, false]", unlocked(a).toString());
            // Skin 3 is locked: the dialog offers to unlock it, and confirming opens ShopActivity.
            skins(a).get(3).performClick();
            assertEquals("尚未获得该形象,是否前往解锁", ((TextView) last(a, R.id.message)).getText().toString());
            last(a, R.id.confirm).performClick();
            assertEquals(ShopActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            // Choosing the woman character stores CHOOSE_SEX 1 and redraws skin 0 with drawable
            // tx1.
            a.getBinding().people.performClick();
            last(a, R.id.woman_icon).performClick();
            last(a, R.id.confirm).performClick();
            assertEquals(1, sp(Config.SHAREDATA.INSTANCE.getCHOOSE_SEX()));
            assertEquals(R.drawable.tx1, drawn(skins(a).get(0).findViewById(R.id.head_img)));

            UserGoods owned = new UserGoods(); // what the server lists once a skin is bought
            owned.goods_id = "skin_woman_4";
            owned.remain = 1;
            a.getVm().getUserGoods().add(owned);
            // refreshPeople(0) rebuilds the skins from the view model's goods, which unlocks index
            // 4 for skin_woman_4.
            a.refreshPeople(0);
            assertEquals("[true, false, false, false, true, false]", unlocked(a).toString());
            skins(a).get(4).performClick();
            // Picking skin 4 stores WOMAN_SKIN 4 and shows drawable tx5 on the character.
            assertEquals(4, sp(Config.SHAREDATA.INSTANCE.getWOMAN_SKIN()));
            assertEquals(R.drawable.tx5, drawn(a.getBinding().people));
            c.pause().stop().destroy();
        }
        // By the time the screen is destroyed a RefreshStudyingEvent has been posted.
        assertTrue(events.stream().anyMatch(e -> e instanceof RefreshStudyingEvent));
    }

    @org.junit.Test
    public void usedTargetsComeBackAndDefaultNamesStay() throws Exception {
        Studying seat = seat();
        Target own = new Target();
        own.user_id = me.user_id;
        own.title = "背单词";
        own.isUsed = 1;
        // An own used target with 30 minutes of focus and 5 of rest.
        own.remain = 1_800_000;
        own.rest = 300_000;
        db.insertTarget(own);
        Intent edit;
        try (ActivityController<ChooseTargetActivity> c = Robolectric.buildActivity(ChooseTargetActivity.class,
                new Intent().putExtra("studying", seat)).setup()) {
            ChooseTargetActivity a = c.get();
            // A used target makes the recently-used area visible, and its first cell shows the own
            // target.
            assertEquals(View.VISIBLE, a.getBinding().usageContainerLayer.getVisibility());
            View used = ((ViewGroup) a.getBinding().usageContainer.getChildAt(0)).getChildAt(0);
            assertEquals("背单词", ((TextView) used.findViewById(R.id.name)).getText().toString());
            used.findViewById(R.id.icon).performClick();
            // Clicking it passes the stored target on with its remain of 1,800,000 ms intact.
            assertEquals(1_800_000, ((Target) shadowOf(a).getNextStartedActivity().getSerializableExtra("target")).remain);
            ((ViewGroup) a.getBinding().systemContainer.getChildAt(0)).getChildAt(2).findViewById(R.id.icon).performClick();
            // Cell 2 of the first default row is expected to be 数学; its Intent builds the edit
            // screen.
            edit = shadowOf(a).getNextStartedActivity();
        }
        try (ActivityController<EditTargetActivity> c = Robolectric.buildActivity(EditTargetActivity.class, edit).setup()) {
            EditTargetActivity a = c.get();
            assertEquals("数学", a.getBinding().title.getText().toString());
            // A default target's title cannot be edited.
            assertFalse(a.getBinding().title.isEnabled());
            a.getBinding().startBtn.performClick();
        }
        Studying row = db.getUnfinishStudying(me.user_id);
        // Starting from the default stores its title, icon_index 2 and the 60-minute default, and
        // adds it as a second used target.
        assertEquals("数学", row.target);
        assertEquals(2, row.icon_index);
        assertEquals(3_600_000, row.remain);
        assertEquals(2, db.getAllUsedTarget(me).size());
    }

    @org.junit.Test
    public void restIsShortenedToHalfTheFocusTime() throws Exception {
        Studying seat = seat();
        try (ActivityController<EditTargetActivity> c = Robolectric.buildActivity(EditTargetActivity.class,
                new Intent().putExtra("studying", seat)).setup()) {
            EditTargetActivity a = c.get();
            a.getBinding().xxscLayout.performClick();
            pick(a, 25); // 0..30 minutes
            assertEquals("25分钟", a.getBinding().rest.getText().toString());
            a.getBinding().zxscLayout.performClick();
            pick(a, 4); // 10, 15, .. 175 minutes: 30
            assertEquals("30分钟", a.getBinding().remain.getText().toString());
            // A focus time of 30 minutes halves to 15, which cuts the earlier rest of 25.
            assertEquals("15分钟", a.getBinding().rest.getText().toString());
            a.getBinding().zxscLayout.performClick();
            pick(a, 33); // 175
            // Raising the focus time to 175 minutes leaves the rest at 15: rest above half the
            // focus time is cut, and a lower rest is not raised back.
            assertEquals("15分钟", a.getBinding().rest.getText().toString());
            a.getBinding().title.setText("背单词");
            a.getBinding().startBtn.performClick();
        }
        Studying row = db.getUnfinishStudying(me.user_id);
        // Stored in ms: 175 × 60,000 and 15 × 60,000.
        assertEquals(175 * 60_000, row.remain);
        assertEquals(15 * 60_000, row.rest);
    }

    @org.junit.Test
    public void countUpShowsTimeStudiedAndCountdownTimeLeft() throws Exception {
        try (ActivityController<EditTargetActivity> c = Robolectric.buildActivity(EditTargetActivity.class,
                new Intent().putExtra("studying", seat())).setup()) {
            EditTargetActivity a = c.get();
            // Count-up is the default mode.
            assertEquals("正计时", a.getBinding().jsfs.getText().toString());
            a.getBinding().jsfsLayout.performClick();
            // Picking countdown closes the mode screen within 300 ms, after which the edit screen
            // shows countdown.
            try (ActivityController<JsfsSelectActivity> j = Robolectric.buildActivity(JsfsSelectActivity.class,
                    shadowOf(a).getNextStartedActivity()).setup()) {
                j.get().getBinding().djsLayout.performClick();
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                assertTrue(j.get().isFinishing());
            }
            assertEquals("倒计时", a.getBinding().jsfs.getText().toString());
            a.getBinding().title.setText("背单词");
            a.getBinding().startBtn.performClick();
            // Countdown is stored as jsfs 1.
            assertEquals(1, db.getUnfinishStudying(me.user_id).jsfs);
        }
        String[][] shown = new String[2][];
        for (int jsfs = 0; jsfs < 2; jsfs++) {
            // Clears every stored session, so each pass starts with only the one session()
            // inserts.
            db.getMDaoSession().getStudyingDao().deleteAll();
            try (ActivityController<StudyingActivity> c = Robolectric.buildActivity(StudyingActivity.class,
                    new Intent().putExtra("studying", session(jsfs, 3_600_000, 2_970_000))).setup()) {
                StudyingActivity a = c.get();
                // Waits until timeExt is first filled, so that the time fields have been drawn.
                TestApp.idleUntil(() -> a.getBinding().timeExt.getText().length() > 0);
                shown[jsfs] = new String[]{a.getBinding().jsfs.getText().toString(), a.getBinding().leftHour.getText().toString(),
                        a.getBinding().leftMinute.getText().toString(), a.getBinding().timeExt.getText().toString()};
            }
        }
        assertEquals("[本次自习时间, 0, 10, 10]", java.util.Arrays.toString(shown[0]));
        assertEquals("[距离目标结束还有, 0, 49, 10]", java.util.Arrays.toString(shown[1]));
    }

    @org.junit.Test
    public void restThatIsUsedUpOrRunsOut() throws Exception {
        Studying s = session(1, 3_600_000, 3_600_000);
        // A rest budget of only 2,500 ms, so the rest runs out during the test.
        s.rest = 2_500;
        db.updateStudying(s);
        try (ActivityController<StudyingActivity> c = Robolectric.buildActivity(StudyingActivity.class,
                new Intent().putExtra("studying", s)).setup()) {
            StudyingActivity a = c.get();
            a.getBinding().rest.performClick();
            assertEquals(REST, db.getUnfinishStudying(me.user_id).status);
            // A rest that ends by itself shows a toast.
            waitForToast("休息已结束");
            db.getMDaoSession().clear(); // the stored row, not the session object the screen holds
            assertEquals(STUDYING, db.getMDaoSession().getStudyingDao().load(s.getId()).status);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // No confirm dialog stays open after the rest ends on its own.
            assertNull(last(a, R.id.confirm));
            assertEquals(STUDYING, db.getUnfinishStudying(me.user_id).status);

            // Asking for rest again with none left shows a toast, and studying carries on, so left
            // keeps falling.
            a.getBinding().rest.performClick();
            assertEquals("休息时间已用完", ShadowToast.getTextOfLatestToast());
            int left = db.getUnfinishStudying(me.user_id).left;
            TestApp.idleUntil(() -> db.getUnfinishStudying(me.user_id).left < left);
        }
        s.status = REST; // restored while resting, no rest left: studying goes on
        s.restExt = s.rest;
        db.updateStudying(s);
        int left = s.left;
        try (ActivityController<StudyingActivity> c = Robolectric.buildActivity(StudyingActivity.class,
                new Intent().putExtra("studying", s)).setup()) {
            // Opening the screen on such a row resumes the countdown, so left falls again.
            TestApp.idleUntil(() -> db.getUnfinishStudying(me.user_id).left < left);
        }
    }

    /**
     * All skin views, row by row, in the order shown; the indices match unlocked() and the skin
     * positions used in the tests.
     */
    private static List<ActiveGoodsItemView> skins(ChoosePeopleActivity a) {
        List<ActiveGoodsItemView> skins = new ArrayList<>();
        for (int r = 0; r < a.getBinding().container.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) a.getBinding().container.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) skins.add((ActiveGoodsItemView) row.getChildAt(i));
        }
        return skins;
    }

    private static List<Boolean> unlocked(ChoosePeopleActivity a) {
        List<Boolean> unlocked = new ArrayList<>();
        for (ActiveGoodsItemView skin : skins(a)) unlocked.add(skin.isUnlock());
        return unlocked;
    }

    /**
     * Reads the drawable's source resource id through its shadow, so images can be compared with
     * R.drawable ids.
     */
    private static int drawn(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads an int from ShareData, or -1 when the key is unset, so an unsaved value fails the
     * assertions.
     */
    private static int sp(String key) {
        return ShareData.INSTANCE.getInt(key, -1);
    }

    /** Picks a value on the open wheel dialog and confirms it. */
    private static void pick(Activity a, int position) {
        ((WheelPicker) last(a, R.id.wheel1)).setSelectedItemPosition(position);
        // Confirms the selection and idles one second, so the dialog has closed before the next
        // one opens.
        last(a, R.id.confirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A seat the room screen takes for me, stored locally as its view model does. */
    private Studying seat() {
        // Asks the server for a seat in class 10009_2_2 and stores the returned my_studying
        // locally, as the room screen's view model does.
        Studying seat = call(api(ClassesService.class).randSeat(me.user_id, "", "", "10009_2_2")).getObject("my_studying", Studying.class);
        db.insertStudying(seat);
        return seat;
    }

    /** My row in the room as the server lists it, or null. */
    private JSONObject myRow(Studying seat) {
        // Queries the server's list for the seat's class and returns the first entry whose user_id
        // matches.
        JSONArray rows = call(api(StudyingService.class).listClassesStudying(me.user_id, seat.classes_id)).getJSONArray("studying_list");
        for (int i = 0; i < rows.size(); i++) {
            if (me.user_id.equals(rows.getJSONObject(i).getString("user_id"))) return rows.getJSONObject(i);
        }
        return null;
    }

    /** A started session as EditTargetActivity hands it on. */
    private Studying session(int jsfs, int remain, int left) {
        // Builds a STUDYING session for target 背单词 in class 10009_2_2, seat 3, with 10 minutes of
        // rest, inserts it, and returns the same object for the Intent.
        Studying s = new Studying();
        s.user_id = me.user_id;
        s.classes_id = "10009_2_2";
        s.seat_no = "3";
        s.target = "背单词";
        s.status = STUDYING;
        s.jsfs = jsfs;
        s.pmkzms = 2;
        s.remain = remain;
        s.left = left;
        s.rest = 600_000;
        db.insertStudying(s);
        return s;
    }

    /** The last view with this id in the window: dialogplus dialogs are added to the decor view. */
    private static View last(Activity a, int id) {
        // Collects every shown view with this id in depth-first order and returns the last, which
        // is the most recently added dialog's view when several match; returns null when none is
        // shown.
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void collect(View v, int id, List<View> found) {
        // isShown is false for a view that is hidden or has a hidden ancestor, so views of a
        // hidden layer are skipped.
        if (v.getId() == id && v.isShown()) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }
}
