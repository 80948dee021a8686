/*
 * Robolectric tests of app start and the campus map. They cover terms consent and the splash
 * hand-off in LogoActivity, the guest's map with its building counters and music, and the Home key
 * pausing that music. They also check that each map area opens its screen, and test two loading
 * views, GuideView's tap handling and StudyingUtils.checkStudying on sessions left unfinished in
 * the database. setUp captures the MediaPlayer the app creates so tests can ask whether it plays.
 * openMap waits until MainActivity has filled its MapLayout. The session helpers store a Studying
 * row and remember when, and assertAbout uses that time as its tolerance.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.api;
import static com.syvavel.zxzxs.TestApp.call;
import static com.syvavel.zxzxs.TestApp.serverUser;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.FINISH;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.IDLE;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.REST;
import static com.syvavel.zxzxs.cache.Config.STUDYING.STATE.STUDYING;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.database.ShareData;
import com.syvavel.zxzxs.http.resp.GetCountByClassTypeResp;
import com.syvavel.zxzxs.http.service.ClassesService;
import com.syvavel.zxzxs.http.service.StudyingService;
import com.syvavel.zxzxs.model.ClassesTypeStudying;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.utils.StudyingUtils;
import com.syvavel.zxzxs.view.activity.ChooseClassesActivity;
import com.syvavel.zxzxs.view.activity.FavorListActivity;
import com.syvavel.zxzxs.view.activity.LogoActivity;
import com.syvavel.zxzxs.view.activity.MainActivity;
import com.syvavel.zxzxs.view.activity.NoteListActivity;
import com.syvavel.zxzxs.view.activity.PlanActivity;
import com.syvavel.zxzxs.view.activity.SettingActivity;
import com.syvavel.zxzxs.view.activity.ShopActivity;
import com.syvavel.zxzxs.view.activity.StaticsActivity;
import com.syvavel.zxzxs.view.activity.StudyingActivity;
import com.syvavel.zxzxs.view.custom.GuideView;
import com.syvavel.zxzxs.view.custom.MapLayout;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;
import com.syvavel.zxzxs.view.loading.LoadingView;
import com.syvavel.zxzxs.view.loading.TransLoadingView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Terms and splash, the guest and the campus map, an unfinished session at start, Home pauses the map music. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The latest MediaPlayer the app created, set by the create listener. It stays null until the
     * app builds one.
     */
    private MediaPlayer music;
    /**
     * Static because the static session helper sets it. It is the wall time of the latest stored
     * session and bounds assertAbout's tolerance.
     */
    private static long recorded;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        // the device's media player: the map music plays with any data
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Holding the player lets tests check isPlaying directly.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music = player);
    }

    @org.junit.Test
    public void firstLaunchAsksForTheTermsOnce() {
        // The preference key under which consent is stored as 1.
        String consent = Config.SHAREDATA.INSTANCE.getSHOW_USER_INSTRUCTIONS();
        try (ActivityController<LogoActivity> c = Robolectric.buildActivity(LogoActivity.class).setup()) {
            // Refusing finishes the activity and leaves the flag at its default of 0.
            c.get().findViewById(R.id.refuse).performClick();
            assertTrue(c.get().isFinishing());
            assertEquals(0, ShareData.INSTANCE.getInt(consent, 0));
        }
        try (ActivityController<LogoActivity> c = Robolectric.buildActivity(LogoActivity.class).setup()) {
            c.get().findViewById(R.id.agree).performClick();
            // Agreeing stores 1, and the splash then proceeds to the map.
            assertEquals(1, ShareData.INSTANCE.getInt(consent, 0));
            assertSplashOpensMain(c.get());
        }
        try (ActivityController<LogoActivity> c = Robolectric.buildActivity(LogoActivity.class).setup()) {
            // On a third launch, with consent already stored, the terms buttons are not shown at
            // all.
            assertNull(c.get().findViewById(R.id.agree));
            assertSplashOpensMain(c.get());
        }
    }

    private static void assertSplashOpensMain(LogoActivity logo) {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS); // the ad stand-in has no ad: onError
        // The splash hands off to MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logo.isFinishing());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // past the fallback timer: no second main screen
        assertNull(shadowOf(logo).getNextStartedActivity());
    }

    @org.junit.Test
    public void guestSeesTheMapCountingThoseSeated() throws Exception {
        // A second server user, who must differ from the guest the map creates.
        String other = serverUser(null).user_id;
        int working = 0;
        // Reads the current working-room count first, so the expected label is that count plus the
        // seat taken below.
        for (ClassesTypeStudying t : call(api(StudyingService.class).getCountByClassType())
                .toJavaObject(GetCountByClassTypeResp.class).class_type_studying_data) {
            if (t.classes_type.equals("working")) working = t.num;
        }
        // another user sits in a room of the last building, a "working" one
        api(ClassesService.class).randSeat(other, "10011", "0", "").blockingFirst();

        try (ActivityController<MainActivity> c = openMap()) {
            User user = DbManager.Companion.getInstance().userInfo();
            assertNotEquals(other, user.user_id);
            // A new guest gets 20 default targets and one note.
            assertEquals(20, DbManager.Companion.getInstance().getAllDefaultTarget(user).size());
            assertEquals(1, DbManager.Companion.getInstance().getAllNote(user.user_id).size());

            MapLayout map = c.get().findViewById(R.id.map);
            List<String> counts = new ArrayList<>();
            int buildings = 0;
            for (int i = 0; i < map.getChildCount(); i++) {
                View v = map.getChildAt(i);
                // Only laid-out images, those with a width above 0, count as buildings.
                if (v instanceof ElasticImageView && v.getWidth() > 0) buildings++;
                if (v instanceof TextView) counts.add(((TextView) v).getText().toString());
            }
            assertEquals(12, buildings);
            assertEquals(5, counts.size());
            // The fifth counter belongs to the working rooms and includes the other user's seat.
            assertEquals((working + 1) + " 在职同学正在自习", counts.get(4));
            assertTrue(music.isPlaying());

            ShareData.INSTANCE.put(Config.SHAREDATA.INSTANCE.getKEY_PUSH_DEV_TOKEN(), "push-1"); // a push token came
            // Sends the stored push token. The server copy is polled because the request is
            // asynchronous.
            c.get().checkAndPostDevToekn();
            TestApp.idleUntil(() -> "push-1".equals(serverUser(user.user_id).dev_token));
        }
    }

    @org.junit.Test
    public void mapOpensEachArea() throws Exception {
        try (ActivityController<MainActivity> c = openMap()) {
            MainActivity main = c.get();
            MapLayout map = main.findViewById(R.id.map);
            for (int i = 0; i < map.getChildCount(); i++) {
                // Clicks only the first building, which opens the building with id 10000.
                if (map.getChildAt(i) instanceof ElasticImageView) {
                    map.getChildAt(i).performClick();
                    break;
                }
            }
            Intent building = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChooseClassesActivity.class.getName(), building.getComponent().getClassName());
            assertEquals("10000", building.getStringExtra(Config.INTENT.INSTANCE.getBUILDING_ID()));
            // Parallel arrays: ids[i] must open areas[i]. Both setting_layout and info_icon lead
            // to SettingActivity.
            int[] ids = {R.id.plan_layout, R.id.note_layout, R.id.statics_layout, R.id.setting_layout, R.id.info_icon, R.id.shop, R.id.favor_layout};
            Class<?>[] areas = {PlanActivity.class, NoteListActivity.class, StaticsActivity.class, SettingActivity.class,
                    SettingActivity.class, ShopActivity.class, FavorListActivity.class};
            for (int i = 0; i < ids.length; i++) {
                main.findViewById(ids[i]).performClick();
                assertEquals(areas[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @org.junit.Test
    public void homeKeyPausesTheMapMusic() throws Exception {
        try (ActivityController<MainActivity> c = openMap()) {
            assertTrue(music.isPlaying());
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            TestApp.idleUntil(() -> !music.isPlaying());
        }
    }

    @org.junit.Test
    public void leavingTheMapBeforeItsPopupIsDue() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowChoreographer.setPaused(true); // no animation frames move the clock on while the map loads
        MapLayout map = c.get().findViewById(R.id.map);
        TestApp.idleUntil(() -> map.getChildCount() > 1);
        // Destroys the map soon after it fills, before any later popup is shown.
        c.pause().stop().destroy();
        // Runs timers that came due after destroy. The test has no assert and passes if none of
        // them throw.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @org.junit.Test
    public void loadingViewsShowTheContentAgainAndTheChosenLoading() {
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            LayoutInflater inflater = LayoutInflater.from(c.get());
            LoadingView loading = (LoadingView) inflater.inflate(R.layout.activity_favor_list, null);
            // Showing an error and then the content must bring the content child back to full
            // alpha.
            loading.showError(false);
            loading.showContent(false);
            assertEquals(1f, loading.getChildAt(0).getAlpha(), 0);
            TransLoadingView trans = inflater.inflate(R.layout.choose_classes_activity, null).findViewById(R.id.loadding_view);
            trans.showEmpty(true);
            trans.showContent(false);
            assertEquals(1f, trans.getChildAt(0).getAlpha(), 0);
            // After switching off translate loading, showLoading must make the last child visible.
            trans.setTranslateLoading(false);
            trans.showLoading();
            assertEquals(View.VISIBLE, trans.getChildAt(trans.getChildCount() - 1).getVisibility());
        }
    }

    @org.junit.Test
    public void guideTakesTheTapOnItsTargetBelowAStatusBar() {
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            Activity a = c.get();
            View target = new View(a);
            // The target is 120 by 120 at (40, 300) inside a content view padded by 100 at the
            // top.
            FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(120, 120);
            at.leftMargin = 40;
            at.topMargin = 300;
            a.setContentView(target, at);
            a.findViewById(android.R.id.content).setPadding(0, 100, 0, 0); // the content starts below a status bar
            GuideView guide = new GuideView(a);
            guide.attach();
            ShadowLooper.idleMainLooper();
            boolean[] clicked = {false};
            guide.setClickListener(v -> clicked[0] = true);
            guide.setTargetView(target);
            long t = SystemClock.uptimeMillis();
            // A single ACTION_DOWN at (100, 360) must reach the click listener through the guide,
            // which means the guide maps the touch onto the target despite the padding.
            guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 360, 0));
            assertTrue(clicked[0]);
        }
    }

    /** MainActivity as the splash starts it, until the map has its buildings and counters. */
    private ActivityController<MainActivity> openMap() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MapLayout map = c.get().findViewById(R.id.map);
        // Buildings and counters are added asynchronously, so the test waits until the map holds
        // more than one child.
        TestApp.idleUntil(() -> map.getChildCount() > 1);
        ShadowLooper.idleMainLooper(); // lays the buildings out
        return c;
    }

    @org.junit.Test
    public void unfinishedSessionResumesShortensOrFinishes() {
        User user = new User();
        user.user_id = "u1";
        DbManager.Companion.getInstance().insertUser(user);
        // One minute in milliseconds, the unit all session times use.
        long min = 60_000;

        // loose, studying, time left: MainActivity reopens the session, shortened by the time away
        Studying s = session(0, STUDYING, 10 * min, 0, 4 * min);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(StudyingActivity.class.getName(), next.getComponent().getClassName());
            assertAbout(6 * min, ((Studying) next.getSerializableExtra("studying")).getLeft());
        }
        // Reloads the row to show the shortened time was also stored.
        s = stored(s);
        assertEquals(STUDYING, s.getStatus());
        assertAbout(6 * min, s.getLeft());
        clear();

        // loose, studying, time run out: finished
        s = session(0, STUDYING, 10 * min, 0, 12 * min);
        assertFalse(check());
        assertEquals(FINISH, stored(s).getStatus());
        clear();

        // loose, paused before starting: dropped
        session(0, IDLE, 10 * min, 0, min);
        assertFalse(check());
        assertTrue(DbManager.Companion.getInstance().getAllStudying("u1").isEmpty());

        // strict: finished whatever is left
        s = session(1, STUDYING, 10 * min, 0, min);
        assertFalse(check());
        assertEquals(FINISH, stored(s).getStatus());
        clear();

        // loose, resting 5 min of which 2 are used (3 left), back within the rest: still resting
        s = session(0, REST, 10 * min, 2 * min, min);
        assertTrue(check());
        s = stored(s);
        assertEquals(REST, s.getStatus());
        assertAbout(3 * min, s.getRestExt());
        clear();

        // loose, resting, back after the rest: studying again, less the time past the rest
        s = session(0, REST, 10 * min, 2 * min, 7 * min);
        assertTrue(check());
        s = stored(s);
        assertEquals(STUDYING, s.getStatus());
        assertAbout(6 * min, s.getLeft());
        clear();

        // loose, resting, back after the rest and the study time: finished
        s = session(0, REST, 10 * min, 2 * min, 14 * min);
        assertFalse(check());
        s = stored(s);
        assertEquals(FINISH, s.getStatus());
        assertEquals(25 * min, s.getLeft());
        assertEquals(5 * min, s.getRestExt());
    }

    /** A stored session of 25 min with a 5 min rest, last recorded awayMs ago. */
    private static Studying session(int htms, int status, long left, long restExt, long awayMs) {
        Studying s = new Studying();
        s.setUser_id("u1");
        s.setHtms(htms);
        s.setStatus(status);
        // Full study and rest lengths in milliseconds. The finished case expects left and restExt
        // reset to these.
        s.setRemain(25 * 60_000);
        s.setRest(5 * 60_000);
        s.setLeft((int) left);
        s.setRestExt((int) restExt);
        // recorded is set just before the row's last record time, so assertAbout's tolerance
        // covers all time since then.
        recorded = System.currentTimeMillis();
        s.setLastRecordTime(recorded - awayMs);
        DbManager.Companion.getInstance().insertStudying(s);
        return s;
    }

    private static boolean check() {
        // The empty callback ignores the resumed session. The return value is false in every
        // finished or dropped case here and true where the session goes on resting or studying.
        return StudyingUtils.checkStudying(RuntimeEnvironment.getApplication(), studying -> { });
    }

    private static Studying stored(Studying s) {
        // Clears the DAO session's cache so load reads the database row, not the object the test
        // inserted.
        DbManager.Companion.getInstance().getMDaoSession().clear();
        return DbManager.Companion.getInstance().getMDaoSession().getStudyingDao().load(s.getId());
    }

    private static void clear() {
        DbManager.Companion.getInstance().getMDaoSession().getStudyingDao().deleteAll();
    }

    /** Off by no more than the time since the session was stored. */
    private static void assertAbout(long expected, long actual) {
        // The allowed error is the wall time since the session was stored, which grows with the
        // time the checks took.
        assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) <= System.currentTimeMillis() - recorded);
    }
}
