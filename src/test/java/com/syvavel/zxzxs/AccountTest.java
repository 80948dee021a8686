/*
 * Robolectric tests that drive the account features through real activities, fragments and
 * dialogs, with network calls going to the server that TestApp provides. Each test builds its
 * screen with an ActivityController inside try-with-resources, so the screen is torn down even
 * when an assert fails. It then clicks views and waits with TestApp.idleUntil for asynchronous
 * results. Results are checked in views, toasts, the local DbManager and the server's records read
 * back through serverUser or favors. Most tests begin by storing a guest with storedGuest. The
 * private helpers at the end wait for started activities, find list rows and dialog fields, press
 * confirm buttons and read pixels and the clipboard.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.api;
import static com.syvavel.zxzxs.TestApp.favors;
import static com.syvavel.zxzxs.TestApp.serverUser;
import static com.syvavel.zxzxs.TestApp.storedGuest;
import static com.syvavel.zxzxs.TestApp.text;
import static com.syvavel.zxzxs.TestApp.waitForToast;
import static com.syvavel.zxzxs.TestApp.weChatAnswer;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.database.ShareData;
import com.syvavel.zxzxs.databinding.ChooseClassesActivityBinding;
import com.syvavel.zxzxs.event.WechatLoginEvent;
import com.syvavel.zxzxs.http.service.FavorService;
import com.syvavel.zxzxs.http.service.InviteService;
import com.syvavel.zxzxs.http.service.UserService;
import com.syvavel.zxzxs.model.Classes;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.view.activity.ChooseClassesActivity;
import com.syvavel.zxzxs.view.activity.ClassesDetailActivity;
import com.syvavel.zxzxs.view.activity.FavorListActivity;
import com.syvavel.zxzxs.view.activity.InfoSettingActivity;
import com.syvavel.zxzxs.view.activity.LoginActivity;
import com.syvavel.zxzxs.view.activity.NotificationListActivity;
import com.syvavel.zxzxs.view.activity.PrivacyActivity;
import com.syvavel.zxzxs.view.activity.SettingActivity;
import com.syvavel.zxzxs.view.activity.UserProtocolActivity;
import com.syvavel.zxzxs.view.dialog.InviteCodeDialog;
import com.syvavel.zxzxs.view.dialog.LoginCodeDialog;
import com.syvavel.zxzxs.view.dialog.ZoomPopupDialog;
import com.syvavel.zxzxs.view.fragment.InfoFragment;
import com.syvavel.zxzxs.viewmodel.CategorySearchViewModel;
import com.syvavel.zxzxs.wxapi.WXEntryActivity;
import com.syvavel.zxzxs.wxapi.WechatManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Favourites, settings, WeChat login, profile, log out, invite code, personal centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The Robolectric application, used here for the package name, the cache directory and system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test method, so each test starts after TestApp.start().
     */
    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    // ---- favourites

    @org.junit.Test
    public void favourRoomOpensDetailFloorOpensChooserLongPressCancels() throws Exception {
        User user = storedGuest();
        FavorService favors = api(FavorService.class);
        // One classroom favourite and, on the next line, one floor favourite (floor 1 of building
        // 10001) are added on the server before the list screen loads.
        favors.addFavorClasses(user.user_id, "10000_0_1").blockingFirst();
        favors.addFavorFloor(user.user_id, "10001", 1).blockingFirst();
        try (ActivityController<FavorListActivity> c = Robolectric.buildActivity(FavorListActivity.class).setup()) {
            FavorListActivity activity = c.get();
            RecyclerView list = activity.findViewById(R.id.listview);
            // The list fills asynchronously, so the test waits for both rows before reading them.
            TestApp.idleUntil(() -> list.getChildCount() == 2);
            // The first child of content_layout is the "no content" text seen in the empty-list
            // test; it must be hidden once favourites exist.
            assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.content_layout)).getChildAt(0).getVisibility());
            // The classroom favourite is shown as the first row.
            assertEquals("102班", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

            row(list, 0).performClick();
            // The classroom row starts its activity only after the looper runs, so this polls; the
            // floor row below starts synchronously and is read directly.
            Intent room = waitForNextActivity(activity);
            assertEquals(ClassesDetailActivity.class.getName(), room.getComponent().getClassName());
            assertEquals("10000_0_1", ((Classes) room.getSerializableExtra("classes")).classes_id);

            row(list, 1).performClick();
            Intent floor = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChooseClassesActivity.class.getName(), floor.getComponent().getClassName());
            assertEquals("10001", floor.getStringExtra(Config.INTENT.INSTANCE.getBUILDING_ID()));
            // The chooser is opened with the exact intent the floor row produced, to check it
            // lands on floor 1.
            try (ActivityController<ChooseClassesActivity> f = Robolectric.buildActivity(ChooseClassesActivity.class, floor).setup()) {
                ChooseClassesActivityBinding shown = f.get().getBinding();
                TestApp.idleUntil(() -> shown.pageView.getAdapter() != null);
                assertEquals(1, f.get().getCurFloor());
                // With floor 1 current, the two-floor background shows and the one-floor
                // background is invisible.
                assertEquals(View.VISIBLE, shown.twoFloorsBg.getVisibility());
                assertEquals(View.INVISIBLE, shown.oneFloorsBg.getVisibility());
                // The favourite icon must be the choose_class_favor drawable, marking the current
                // floor as already favoured.
                assertEquals(R.drawable.choose_class_favor, shadowOf(shown.favor.getDrawable()).getCreatedFromResId());
            }

            // Long-pressing the classroom row asks for confirmation; after confirming, the floor
            // favourite remains both on screen and on the server.
            row(list, 0).performLongClick();
            confirm(activity);
            TestApp.idleUntil(() -> activity.getFavors().size() == 1);
            // The remaining entry is the floor favourite, so favor_type 1 is the floor's type.
            assertEquals(1, activity.getFavors().get(0).favor_type);
            assertEquals(1, favors(user.user_id).size());
        }
    }

    @org.junit.Test
    public void noFavoursShowsTheNoContentView() throws Exception {
        // This guest has no favourites, so the list loads empty.
        storedGuest();
        try (ActivityController<FavorListActivity> c = Robolectric.buildActivity(FavorListActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.listview);
            // An adapter being set shows the load has finished, so the empty state can be checked.
            TestApp.idleUntil(() -> list.getAdapter() != null);
            TextView none = (TextView) ((ViewGroup) c.get().findViewById(R.id.content_layout)).getChildAt(0);
            assertEquals("暂无内容", none.getText().toString());
            assertEquals(View.VISIBLE, none.getVisibility());
        }
        // The controller is built but not set up, so that setup, and with it the first load, runs
        // while the server is unreachable.
        try (ActivityController<FavorListActivity> c = Robolectric.buildActivity(FavorListActivity.class)) {
            TestApp.serverDown(c::setup);
            assertTrue(c.get().findViewById(R.id.error_retry).isShown()); // not loading for ever
        }
    }

    // ---- settings

    @org.junit.Test
    public void settingsShowUserAndWorkEachRow() throws Exception {
        User user = storedGuest();
        MediaPlayer[] music = new MediaPlayer[1];
        // Robolectric's ShadowMediaPlayer needs MediaInfo for each data source; this provider
        // returns a default one for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device's player
        // Keeps the last player created so the test can check the stage music later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = player);
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            SettingActivity activity = c.get();
            assertEquals(user.user_name, text(activity, R.id.nick_name));
            assertEquals(user.show_id, text(activity, R.id.show_id));
            assertEquals("点击登录", text(activity, R.id.modify_info));

            com.suke.widget.SwitchButton sound = activity.findViewById(R.id.yinxiao_switch);
            // The sound switch starts checked.
            assertTrue(sound.isChecked());
            sound.toggle(false); // a tap, its animation skipped
            // Reading with default 1 makes a stored 0 distinguishable from an unset key; the next
            // check reads with default 0 for the same reason.
            assertEquals(0, ShareData.INSTANCE.getInt(Config.SHAREDATA.INSTANCE.getYINXIAO(), 1));
            sound.toggle(false);
            assertEquals(1, ShareData.INSTANCE.getInt(Config.SHAREDATA.INSTANCE.getYINXIAO(), 0));
            // Turning sound back on must leave the captured player playing.
            assertTrue(music[0].isPlaying()); // the stage music

            activity.findViewById(R.id.pingjia_layout).performClick();
            Intent market = shadowOf(activity).getNextStartedActivity();
            // Rating opens the store page for this app's own package.
            assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

            activity.findViewById(R.id.user_protocol).performClick();
            assertEquals(UserProtocolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.privacy_layout).performClick();
            Intent privacy = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
            try (ActivityController<PrivacyActivity> p = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup()) {
                // The privacy screen, opened with the intent the settings row produced, must show
                // non-empty policy text.
                assertFalse(text(p.get(), R.id.policy_content).isEmpty());
            }

            activity.findViewById(R.id.version_layout).performClick();
            // The version row only answers with a toast saying the app is up to date.
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

            // The contact row shows the address and copies it to the clipboard; the clipboard
            // helper reads it back.
            activity.findViewById(R.id.contact_layout).performClick();
            assertEquals("已复制邮箱到剪切板", ShadowToast.getTextOfLatestToast());
            assertEquals("service@app-server.example", text(activity, R.id.contact_content));
            assertEquals("service@app-server.example", clipboard());
        }
    }

    // ---- WeChat login / bind

    @org.junit.Test
    public void weChatAnswerBindsTheUserOnTheServer() throws Exception {
        User guest = storedGuest();
        try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
            SettingActivity activity = c.get();
            // WechatManager must be initialised before the head image's click calls its login.
            WechatManager.init(activity); // as MainActivity does at start
            activity.findViewById(R.id.head_img).performClick(); // WechatManager.login: no WeChat here to answer

            SendAuth.Resp resp = new SendAuth.Resp(); // WeChat's answer to the login
            // The code carries the guest's id; the asserts below expect the bind to land on that
            // same guest.
            resp.code = "wx-code-" + guest.user_id;
            // OP_LOGIN in state marks this answer as a login rather than another WeChat operation.
            resp.state = WechatManager.OP_LOGIN;
            Intent answer = weChatAnswer(resp, null);
            assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
            // WXEntryActivity only relays the answer and finishes at once.
            try (ActivityController<WXEntryActivity> wx = Robolectric.buildActivity(WXEntryActivity.class, answer).setup()) {
                assertTrue(wx.get().isFinishing());
            }
            // Binding runs asynchronously, so the test waits until the stored user counts as
            // logged in.
            TestApp.idleUntil(() -> DbManager.Companion.getInstance().userInfo().isLogin());
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertEquals(guest.user_id, DbManager.Companion.getInstance().userInfo().user_id);
            // The server records the sign-in, and one note for the user is stored locally.
            assertEquals(1, serverUser(guest.user_id).is_sign_in);
            assertEquals(1, DbManager.Companion.getInstance().getAllNote(guest.user_id).size());
            assertEquals("点击修改", text(activity, R.id.modify_info)); // RefreshUserEvent redrew the screen
            // A repeated login event while the server is unreachable must not throw out of the
            // test.
            TestApp.serverDown(() -> EventBus.getDefault().post(new WechatLoginEvent(resp.code)));
        }
    }

    @org.junit.Test
    public void loginScreenNeedsTheAgreementAndWeChat() throws Exception {
        storedGuest();
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = c.get();
            // Before the agreement is ticked, the WeChat button only shows a toast.
            activity.findViewById(R.id.wechat_layout).performClick();
            assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.agree_layout).performClick();
            // Once agreed, the tap reaches the WeChat check, and Robolectric has no WeChat
            // installed.
            activity.findViewById(R.id.wechat_layout).performClick();
            assertEquals("尚未安装微信，请安装后登录", ShadowToast.getTextOfLatestToast());
            // After destroy the activity must no longer be registered with EventBus, or the bus
            // would keep delivering events to a dead screen.
            c.pause().stop().destroy();
            assertFalse(EventBus.getDefault().isRegistered(activity));
        }
    }

    @org.junit.Test
    public void loginThatTheServerRefusesOrThatFailsClosesTheProgress() throws Exception {
        // A user that exists only locally, so the server refuses to bind it.
        User stranger = new User(); // stored here, unknown to the server
        stranger.user_id = "u-local";
        DbManager.Companion.getInstance().insertUser(stranger);
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = c.get();
            // The progress dialog is shown by hand, as it would be after WeChat authorised the
            // login.
            activity.getMDialog().show(); // WeChat authorised the login
            EventBus.getDefault().post(new WechatLoginEvent("wx-code"));
            // After the refusal, the dialog must be closed and the login screen must stay open.
            waitForToast("绑定失败");
            assertFalse(activity.getMDialog().isShowing());
            assertFalse(activity.isFinishing());
            activity.getMDialog().show();
            // A network failure must also close the dialog.
            TestApp.serverDown(() -> EventBus.getDefault().post(new WechatLoginEvent("wx-code")));
            assertFalse(activity.getMDialog().isShowing());
        }
    }

    // ---- profile

    @org.junit.Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture's pixels
    public void profileSavesANewNickname() throws Exception {
        User user = storedGuest();
        try (ActivityController<InfoSettingActivity> c = Robolectric.buildActivity(InfoSettingActivity.class).setup()) {
            InfoSettingActivity activity = c.get();
            assertEquals(user.user_name, text(activity, R.id.nickname));
            activity.findViewById(R.id.head_layout).performClick();
            // Tapping the head opens the picture picker for result with request code 21.
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PictureSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
            assertEquals(21, pick.requestCode);
            // A 200×200 all-red PNG is written to the cache directory to act as the picked
            // picture.
            File picture = new File(app.getCacheDir(), "head.png");
            Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                red.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The picker's result carries the file path in a PictureBean under picture_result.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(picture.getPath())));
            ImageView head = activity.findViewById(R.id.head_img);
            // Loading is asynchronous; a red centre pixel, at (100, 100) for this 200×200 image,
            // proves the picked picture is shown.
            TestApp.idleUntil(() -> head.getDrawable() instanceof BitmapDrawable && centre(((BitmapDrawable) head.getDrawable()).getBitmap()) == Color.RED);

            ((EditText) activity.findViewById(R.id.nickname)).setText("小明");
            ((EditText) activity.findViewById(R.id.phone_no)).setText("13912345678");
            // Saving updates the server and the local user, then closes the screen.
            activity.findViewById(R.id.save).performClick();
            TestApp.idleUntil(activity::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals("小明", DbManager.Companion.getInstance().userInfo().user_name);
            User onServer = serverUser(user.user_id);
            assertEquals("小明", onServer.user_name);
            assertEquals("13912345678", onServer.phone);
            // The local head_img must be the URL the server stored.
            assertEquals(onServer.head_img, DbManager.Companion.getInstance().userInfo().head_img);
            // The picture downloaded from that URL must match the file byte for byte, so the
            // upload sent the file unchanged.
            try (InputStream served = new URL(onServer.head_img).openStream()) {
                assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
            }
        }
    }

    @org.junit.Test
    public void profileRefusesABadPhoneAndNoNetwork() throws Exception {
        User user = storedGuest();
        try (ActivityController<InfoSettingActivity> c = Robolectric.buildActivity(InfoSettingActivity.class).setup()) {
            InfoSettingActivity activity = c.get();
            ((EditText) activity.findViewById(R.id.nickname)).setText("小红");
            ((EditText) activity.findViewById(R.id.phone_no)).setText("12345");
            // A five-digit number is rejected before anything is sent.
            activity.findViewById(R.id.save).performClick();
            assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.phone_no)).setText("");
            // With no active network, leaving the screen is refused with a toast.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            activity.findViewById(R.id.back).performClick();
            assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // Neither attempt reached the server, so the server's name is unchanged.
            assertEquals(user.user_name, serverUser(user.user_id).user_name);
        }
    }

    @org.junit.Test
    public void addressPickerOpensAgainAfterItIsClosed() throws Exception {
        storedGuest();
        try (ActivityController<InfoSettingActivity> c = Robolectric.buildActivity(InfoSettingActivity.class).setup()) {
            InfoSettingActivity activity = c.get();
            // The "1" and null arguments are passed through as they stand; only re-opening is
            // tested.
            ZoomPopupDialog picker = new ZoomPopupDialog(activity, activity.findViewById(R.id.mainlay), "1", null);
            // Opening, dismissing and reopening twice must not throw.
            for (int i = 0; i < 2; i++) {
                picker.show();
                shadowOf(app).getLatestPopupWindow().dismiss();
            }
        }
    }

    // ---- log out / delete, invite code

    @org.junit.Test
    public void logOutAndDeleteLeaveAFreshGuest() throws Exception {
        User user = storedGuest();
        // Binding a WeChat id on the server, then storing the server's copy locally, makes the
        // screen see a logged-in user, so quit_login is shown.
        api(UserService.class).bind("1", "wx-" + user.user_id, "", user.user_id).blockingFirst();
        DbManager.Companion.getInstance().insertUser(serverUser(user.user_id));
        try (ActivityController<InfoSettingActivity> c = Robolectric.buildActivity(InfoSettingActivity.class).setup()) {
            InfoSettingActivity activity = c.get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.quit_login).getVisibility());
            // With the server unreachable, saving and logging out both fail and the screen stays
            // open.
            TestApp.serverDown(() -> {
                activity.findViewById(R.id.save).performClick();
                activity.findViewById(R.id.quit_login).performClick();
                confirm(activity);
            });
            assertFalse(activity.isFinishing());
            // The same log-out with the server reachable succeeds and closes the screen.
            activity.findViewById(R.id.quit_login).performClick();
            confirm(activity);
            TestApp.idleUntil(activity::isFinishing);
            assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        }
        // Logging out leaves a new guest with a different id that is not logged in.
        User guest = DbManager.Companion.getInstance().userInfo();
        assertNotEquals(user.user_id, guest.user_id);
        assertFalse(guest.isLogin());

        try (ActivityController<InfoSettingActivity> c = Robolectric.buildActivity(InfoSettingActivity.class).setup()) {
            InfoSettingActivity activity = c.get();
            TestApp.serverDown(() -> {
                // Deleting the account fails while offline and works once the server is back.
                activity.findViewById(R.id.destory).performClick();
                confirm(activity);
            });
            assertFalse(activity.isFinishing());
            activity.findViewById(R.id.destory).performClick();
            confirm(activity);
            TestApp.idleUntil(activity::isFinishing);
            assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        }
        // Deleting also replaces the local guest with a new one.
        assertNotEquals(guest.user_id, DbManager.Companion.getInstance().userInfo().user_id);
        assertNotEquals(guest.user_id, serverUser(guest.user_id).user_id); // the server no longer knows it
    }

    @org.junit.Test
    public void inviteCodeIsCopied() throws Exception {
        User user = storedGuest();
        try (ActivityController<InfoSettingActivity> c = Robolectric.buildActivity(InfoSettingActivity.class).setup()) {
            // The invite row shows the user's own code, and tapping it copies that code.
            assertEquals(user.invite_code, text(c.get(), R.id.invite_code));
            c.get().findViewById(R.id.invite_code_layout).performClick();
            assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
            assertEquals(user.invite_code, clipboard());
        }
    }

    // ---- personal centre (InfoFragment, hosted here: the app has no route to it)

    @org.junit.Test
    public void personalCentreLogsInByCodeInvitesOnceAndPagesMessages() throws Exception {
        User me = storedGuest();
        // serverUser(null) yields a further server user whose codes are used below.
        User other = serverUser(null);
        // eleven others enter my invite code: eleven notifications more than the welcome one
        InviteService invites = api(InviteService.class);
        for (int i = 0; i < 11; i++) {
            invites.invite(serverUser(null).user_id, me.invite_code).blockingFirst();
        }
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            FragmentActivity host = c.get();
            InfoFragment fragment = new InfoFragment();
            // commitNow attaches the fragment at once, so getView is ready on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            View root = fragment.getView();
            assertEquals(me.user_name, text(root, R.id.nick_name));
            // No invite code has been entered yet.
            assertEquals("未填写", text(root, R.id.bangding_state));

            // enter another's invite code, once
            root.findViewById(R.id.yaoqingma).performClick();
            // The dialog's field shares its id with the fragment's row, so it is found by
            // searching the window's whole view tree.
            codeField(host.getWindow().getDecorView()).setText(other.invite_code);
            host.findViewById(R.id.confirm).performClick();
            // The bind is asynchronous; the row changes to "entered" once it completes.
            TestApp.idleUntil(() -> "已填写".equals(text(root, R.id.bangding_state)));
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
            assertEquals(other.invite_code, DbManager.Companion.getInstance().userInfo().be_invite_code);
            // Advancing the main looper by one second lets delayed work from the bind run before
            // the next tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            root.findViewById(R.id.yaoqingma).performClick();
            // Once a code has been entered, tapping the row opens no code dialog.
            assertNull(codeField(host.getWindow().getDecorView()));

            // messages: twelve, in pages of ten
            root.findViewById(R.id.msg).performClick();
            Intent messages = shadowOf(host).getNextStartedActivity();
            try (ActivityController<NotificationListActivity> n = Robolectric.buildActivity(NotificationListActivity.class, messages).setup()) {
                NotificationListActivity list = n.get();
                RecyclerView rows = list.findViewById(R.id.listview);
                TestApp.idleUntil(() -> rows.getChildCount() > 0);
                // Twelve notifications (eleven invites plus the welcome one) load ten at a time,
                // so the first page holds 10.
                assertEquals(10, list.getVm().getNotifications().size());
                // Scrolling 10,000 px reaches the end of the list and asks for the next page.
                rows.scrollBy(0, 10_000);
                // The second page brings 2 more; the wait also requires loading to be done, so the
                // next scroll can start a request.
                TestApp.idleUntil(() -> list.getVm().getNotifications().size() == 12 && !list.isLoading());
                rows.scrollBy(0, 10_000);
                TestApp.idleUntil(list::getNoMore);
                // After pages of 10 and 2, the page counter reads 3 and no further pages are
                // expected.
                assertEquals(3, list.getVm().getPage());
                assertEquals(12, list.getAdapter().getItemCount());
            }

            // log in with another user's code
            root.findViewById(R.id.code_login).performClick();
            // Logging in by code takes the other user's id, and the fragment then shows that
            // user's name.
            codeField(host.getWindow().getDecorView()).setText(other.user_id);
            host.findViewById(R.id.confirm).performClick();
            TestApp.idleUntil(() -> other.user_name.equals(text(root, R.id.nick_name)));
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertEquals(other.user_id, DbManager.Companion.getInstance().userInfo().user_id);

            // The wallet row opens the login screen, and the agreement row opens the user
            // protocol.
            root.findViewById(R.id.qianbao).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            root.findViewById(R.id.xieyi).performClick();
            assertEquals(UserProtocolActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @org.junit.Test
    public void codeDialogsRefuseEmptyAndOwnCodes() throws Exception {
        User me = storedGuest();
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            Activity host = c.get();
            LoginCodeDialog login = new LoginCodeDialog(host);
            login.show();
            // Confirming with an empty field is refused by both dialogs.
            login.getConfirm().performClick();
            assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());

            InviteCodeDialog invite = new InviteCodeDialog(host);
            invite.show();
            invite.getConfirm().performClick();
            assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
            // The user's own invite code is refused by the server, and the dialog stays open.
            invite.getYaoqingma().setText(me.invite_code);
            invite.getConfirm().performClick();
            waitForToast("不能填写自己的邀请码");
            assertTrue(invite.getDialogPlus().isShowing());
            // With the server down, the failure is handled and the dialog remains open.
            TestApp.serverDown(() -> invite.getConfirm().performClick()); // offline: the failure is handled
            assertTrue(invite.getDialogPlus().isShowing());
        }
    }

    // ---- category search (view model only: the app has no screen for it)

    @org.junit.Test
    public void categorySearchReachesTheServer() throws Exception {
        CategorySearchViewModel vm = new CategorySearchViewModel(app);
        // "数" matches one category, while an unknown subject gives an empty list; both results
        // arrive asynchronously.
        vm.fetchSearchResults("数");
        TestApp.idleUntil(() -> vm.getCategories().size() == 1);
        vm.fetchSearchResults("没有这一科");
        TestApp.idleUntil(() -> vm.getCategories().isEmpty());
    }

    // ---- helpers

    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda hand out the intent it polled.
        Intent[] next = new Intent[1];
        // Polling is needed because the activity is started only after the looper runs.
        TestApp.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A favourite row's tappable part (the item's view with id root). */
    private static View row(RecyclerView list, int index) {
        // The click listener sits on the row's root child, not on the row view itself.
        return list.getChildAt(index).findViewById(R.id.root);
    }

    /** The code field of the dialog on top (the personal centre's invite row has the same id). */
    private static EditText codeField(View view) {
        // The search is depth-first, and the first EditText with id yaoqingma wins.
        if (view instanceof EditText && view.getId() == R.id.yaoqingma) return (EditText) view;
        // Non-group views end the loop at once; null comes back when no dialog field is present.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = codeField(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void confirm(Activity activity) {
        // Idling first lets the confirm dialog be attached before its button is looked up.
        ShadowLooper.idleMainLooper();
        activity.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
    }

    private static int centre(Bitmap bitmap) {
        // Reads the middle pixel: (100, 100) for a 200×200 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private String clipboard() {
        // Returns the text of the first item of the primary clip.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
