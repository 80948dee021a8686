/*
 * Robolectric tests of the daily sign-in dialog, the shop and the VIP purchase dialog. Each test
 * runs real activities and dialogs on the main looper while a StubServer instance answers the
 * app's requests. Results are checked in four places: the local database through DbManager, the
 * server's own maps, toasts and views, and the EventBus events collected by Events. waitFor and
 * waitForList move the looper clock forward until async work lands. serverState reads the server's
 * private maps by reflection so giveGold and markPaid can change them in place.
 */
package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.syvavel.zxzxs.TestApp.serverUser;
import static com.syvavel.zxzxs.TestApp.storedGuest;
import static com.syvavel.zxzxs.TestApp.text;
import static com.syvavel.zxzxs.TestApp.weChatAnswer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.event.PaySuccessEvent;
import com.syvavel.zxzxs.event.RefreshGoldEvent;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.server.StubServer;
import com.syvavel.zxzxs.view.activity.MainActivity;
import com.syvavel.zxzxs.view.activity.ShopActivity;
import com.syvavel.zxzxs.view.custom.SignItemView;
import com.syvavel.zxzxs.view.dialog.SignDialog;
import com.syvavel.zxzxs.view.dialog.VipBuyDialog;
import com.syvavel.zxzxs.wxapi.WXPayEntryActivity;
import com.syvavel.zxzxs.wxapi.WechatManager;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in, the shop, buying VIP. */
@RunWith(RobolectricTestRunner.class)
public class SignShopVipTest {
    /**
     * A new recorder for each test instance. It is registered in setUp and unregistered in
     * tearDown, so every count starts at zero.
     */
    private final Events events = new Events();

    /** What the app posts on EventBus. */
    public static class Events {
        /**
         * Events in the order EventBus delivered them. Both subscriber methods write here.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void gold(RefreshGoldEvent e) {
            got.add(e);
        }

        @Subscribe
        public void paid(PaySuccessEvent e) {
            got.add(e);
        }

        /**
         * Uses isInstance, so subclasses of type are counted as well.
         */
        int count(Class<?> type) {
            int n = 0;
            for (Object e : got) n += type.isInstance(e) ? 1 : 0;
            return n;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide. Without this, the recorder would stay subscribed after
        // the test ends.
        EventBus.getDefault().unregister(events);
    }

    // ---- daily sign-in

    @org.junit.Test
    public void signingTodayPaysThatDaysRewardOnce() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            Activity map = c.get();
            // a new guest, today not signed: the map opens the sign dialog by itself once it has loaded
            waitFor(() -> dialogView(map, R.id.ljqd) != null);
            // Snapshot taken before signing, so the streak and balance checks below compare deltas
            // rather than fixed values.
            User before = DbManager.Companion.getInstance().userInfo();
            assertEquals(0, before.has_sign);
            assertEquals("还没有签到哦~", text(map, R.id.ljqd));
            // Day one's cell shows 100 gold, which is the same amount the balance check after
            // signing expects to be added.
            assertEquals("× 100", ((TextView) cell(map, 0).findViewById(R.id.reward)).getText().toString());

            cell(map, 0).performClick(); // the reward video plays, the ad network credits the day
            // Crediting is asynchronous. The test polls the stored flag instead of reading it
            // once.
            waitFor(() -> DbManager.Companion.getInstance().userInfo().has_sign == 1);
            User after = DbManager.Companion.getInstance().userInfo();
            assertEquals(before.continue_sign + 1, after.continue_sign);
            assertEquals(before.balance + 100, after.balance);
            // The server's balance must match the local one, which shows the credit went through
            // the server and not just the database.
            assertEquals(after.balance, serverUser(after.user_id).balance);
            assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
            // Exactly one gold refresh. A second event would mean the credit ran twice.
            assertEquals(1, events.count(RefreshGoldEvent.class));
            // the grid is drawn again: day one ticked, the streak and the new balance shown
            assertEquals(View.VISIBLE, cell(map, 0).findViewById(R.id.sign_gou).getVisibility());
            assertEquals("已累计签到1天~", text(map, R.id.ljqd));
            assertEquals(String.valueOf(after.balance), text(map, R.id.balance));

            cell(map, 1).performClick(); // today's cell once more
            // Gives the refusal path time to post its toast. The unchanged server balance then
            // shows nothing was paid again.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals("今日签到已完成~", ShadowToast.getTextOfLatestToast());
            assertEquals(after.balance, serverUser(after.user_id).balance);
        }
    }

    @org.junit.Test
    public void todaysShineStopsTurningWhenHidden() {
        // Built with the application context alone; no activity or dialog is needed to test the
        // shine.
        SignItemView item = new SignItemView(RuntimeEnvironment.getApplication());
        View shine = item.findViewById(R.id.shine_bg);
        // Starting the shine twice and then hiding it checks that no rotation keeps running. After
        // a second of looper time the rotation must still be 0.
        item.showShine(true);
        item.showShine(true);
        item.showShine(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, shine.getRotation(), 0);
    }

    @org.junit.Test
    public void theGridFollowsTheStreakRoundItsFifteenDayCycle() throws Exception {
        User user = storedGuest();
        // With 15 cells per cycle, 17 days puts the streak at 17 mod 15 = 2 days into the second
        // cycle. Cell 1 is ticked and cell 2, the third day, is today's selected cell.
        user.continue_sign = 17; // day 3 of the second cycle, today not signed
        DbManager.Companion.getInstance().insertUser(user);
        // A plain Activity hosts the dialog, so SignDialog is tested without the map screen.
        try (ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup()) {
            Activity host = c.get();
            SignDialog dialog = new SignDialog();
            dialog.show(host);
            assertEquals("已累计签到17天~", text(host, R.id.ljqd));
            assertEquals(View.VISIBLE, cell(host, 1).findViewById(R.id.sign_gou).getVisibility());
            assertEquals(View.GONE, cell(host, 2).findViewById(R.id.sign_gou).getVisibility());
            assertEquals(View.VISIBLE, cell(host, 2).findViewById(R.id.sign_item_bg_select).getVisibility());
            assertEquals("× 340", text(cell(host, 2), R.id.reward));

            // The already-inserted User object is changed and the same dialog rebuilds its grid
            // through initContainer.
            user.continue_sign = 15; // a whole cycle, the last day signed today: all 15 ticked, its prize shown
            user.has_sign = 1;
            dialog.initContainer();
            assertEquals(View.VISIBLE, cell(host, 14).findViewById(R.id.sign_gou).getVisibility());
            assertEquals("× 540", text(cell(host, 14), R.id.reward));

            // With the streak at 15 and today not signed, 15 mod 15 = 0, so the first cell is
            // today's and nothing is ticked.
            user.has_sign = 0; // the next day a new cycle starts at its first cell
            dialog.initContainer();
            assertEquals(View.GONE, cell(host, 0).findViewById(R.id.sign_gou).getVisibility());
            assertEquals(View.VISIBLE, cell(host, 0).findViewById(R.id.sign_item_bg_select).getVisibility());
        }
    }

    // ---- the shop

    @org.junit.Test
    public void buyingASkinPaysFromTheBalance() throws Exception {
        User guest = storedGuest();
        // Gold is added on the server before the shop opens, so the shop loads a balance of 1000.
        giveGold(guest.user_id, 1000);
        try (ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class).setup()) {
            ShopActivity shop = c.get();
            RecyclerView list = waitForList(shop);
            // The first tab lists 12 items. The note-skin tab opened at the end of the test lists
            // 4.
            assertEquals(12, list.getAdapter().getItemCount());
            assertEquals("300", text(item(list, 1), R.id.price));
            assertLock(R.drawable.people_lock, item(list, 1));
            item(list, 1).performClick(); // skin_woman_1, 300 gold
            shop.findViewById(R.id.buy).performClick();
            // 1000 minus the 300 price leaves 700.
            waitFor(() -> DbManager.Companion.getInstance().userInfo().balance == 700);
            assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
            assertEquals("700", text(shop, R.id.balance));
            assertEquals(700, serverUser(guest.user_id).balance);
            // Waits again so the row at position 1 is read after the list is bound again following
            // the purchase.
            waitForList(shop);
            assertLock(R.drawable.people_unlock, item(list, 1));

            assertEquals("笔记皮肤", text(shop, R.id.two_floors_text));
            shop.findViewById(R.id.two_floors).performClick(); // the note skins
            waitFor(() -> list.getAdapter().getItemCount() == 4);
        }
    }

    @org.junit.Test
    public void buyingWithoutEnoughGoldIsRefusedAndOffersVip() throws Exception {
        // A new guest has zero gold, so the 300-gold skin cannot be bought.
        User guest = storedGuest();
        try (ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class).setup()) {
            ShopActivity shop = c.get();
            RecyclerView list = waitForList(shop);
            item(list, 1).performClick();
            shop.findViewById(R.id.buy).performClick();
            // The refusal opens the VIP dialog, detected by its WeChat button appearing.
            waitFor(() -> dialogView(shop, R.id.wechat) != null);
            assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
            assertEquals(0, serverUser(guest.user_id).balance);
            assertEquals("0", text(shop, R.id.balance));
            assertLock(R.drawable.people_lock, item(waitForList(shop), 1));
            Thread.sleep(500); // a tap within 500 ms of the last is dropped
            // The same tap with the server unreachable. The progress dialog shown for the request
            // must be gone once it fails.
            TestApp.serverDown(() -> shop.findViewById(R.id.buy).performClick());
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
        }
    }

    // ---- buying VIP

    @org.junit.Test
    public void bothPayPathsStartButNothingIsPaid() throws Exception {
        User guest = storedGuest();
        try (ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class).setup()) {
            ShopActivity shop = c.get();
            waitForList(shop);
            new VipBuyDialog().show(shop);
            dialogView(shop, R.id.wechat).performClick(); // an order for WeChat Pay; no WeChat here to pay it
            // Orders are counted from the server's state, so the test sees the order was created
            // even though no payment follows.
            waitFor(() -> orders(guest.user_id).size() == 1);
            new VipBuyDialog().show(shop);
            dialogView(shop, R.id.alipay).performClick(); // an order for Alipay, whose PayTask answers unpaid
            waitFor(() -> orders(guest.user_id).size() == 2);
            for (Map<String, Object> order : orders(guest.user_id)) {
                // Each of the two orders must be for the VIP item at 1800.
                assertEquals(1800, order.get("mount"));
                assertEquals("vip", order.get("goods_name"));
            }
            // Leaves time for any late payment callback. Neither the server nor the local user may
            // show VIP afterwards.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(0, events.count(PaySuccessEvent.class));
            assertEquals(0, serverUser(guest.user_id).is_vip);
            assertEquals(0, DbManager.Companion.getInstance().userInfo().is_vip);
        }
    }

    @org.junit.Test
    public void onlyAnOrderThePayServerConfirmsMakesTheUserVip() throws Exception {
        User guest = storedGuest();
        try (ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class).setup()) {
            ShopActivity shop = c.get();
            waitForList(shop);
            WechatManager.init(shop); // as MainActivity does at start
            new VipBuyDialog().show(shop);
            dialogView(shop, R.id.wechat).performClick();
            waitFor(() -> orders(guest.user_id).size() == 1);
            // With exactly one order for this user, index 0 is that order. markPaid needs its key.
            String outTradeNo = (String) orders(guest.user_id).get(0).get("outTradeNo");

            // WeChat reports success, but the pay server has no payment for the order
            payAnswer(0);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(0, events.count(PaySuccessEvent.class));
            assertEquals(0, serverUser(guest.user_id).is_vip);

            markPaid(outTradeNo); // the payment provider, played by the test
            payAnswer(0);
            // Only after the server marks the order paid does a second success answer make the
            // local user VIP.
            waitFor(() -> DbManager.Companion.getInstance().userInfo().is_vip == 1);
            assertEquals(1, events.count(PaySuccessEvent.class));
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- helpers

    /** Runs the main looper, the clock moving on, until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Each poll advances the main looper by 100 ms and then checks the condition.
        // TestApp.idleUntil decides when to stop trying.
        TestApp.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return cond.getAsBoolean();
        });
    }

    /** A view of a dialogplus dialog, which lies in the activity's decor view. */
    private static View dialogView(Activity activity, int id) {
        // Returns null while the dialog is not shown, which callers use as a check that it has
        // appeared.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Cell pos of the sign dialog's 5x3 grid. */
    private static View cell(Activity activity, int pos) {
        // Goes two parents up from the streak text to the dialog root, then into the grid. Rows
        // hold three cells, so pos 7 is row 7/3 = 2, column 7%3 = 1.
        View root = (View) dialogView(activity, R.id.ljqd).getParent().getParent();
        ViewGroup grid = root.findViewById(R.id.container);
        return ((ViewGroup) grid.getChildAt(pos / 3)).getChildAt(pos % 3);
    }

    private static RecyclerView waitForList(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.listview);
        // Waits for the adapter and for the holder at position 1, because every caller reads that
        // row.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    private static View item(RecyclerView list, int pos) {
        // Returns null's itemView and fails if the row is not laid out, so callers wait with
        // waitForList first.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void assertLock(int drawable, View item) {
        ImageView lock = item.findViewById(R.id.lock_btn);
        // Compares the resource the lock drawable was created from, as recorded by Robolectric's
        // drawable shadow.
        assertEquals(drawable, shadowOf(lock.getDrawable()).getCreatedFromResId());
    }

    /** Test code acting on the server stand-in's state: gold for a user. */
    private static void giveGold(String userId, int gold) throws Exception {
        // Only the outer map is a copy. The inner user map is the server's own, so put changes
        // live state. The balance must be an Integer to unbox.
        Map<String, Object> user = serverState("users").get(userId);
        user.put("balance", (Integer) user.get("balance") + gold);
    }

    /** Test code playing the payment provider: the order is paid and its user VIP. */
    private static void markPaid(String outTradeNo) throws Exception {
        Map<String, Object> order = serverState("orders").get(outTradeNo);
        order.put("paid", true);
        // The order's user_id picks the user to make VIP, just as a confirmed payment would.
        serverState("users").get(order.get("user_id")).put("is_vip", 1);
    }

    /** The pay server stand-in's orders of a user. */
    private static List<Map<String, Object>> orders(String userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        try {
            for (Map<String, Object> order : serverState("orders").values()) {
                if (userId.equals(order.get("user_id"))) mine.add(order);
            }
        } catch (Exception e) {
            // Checked reflection exceptions are wrapped because orders is called inside
            // BooleanSupplier lambdas, which cannot throw them.
            throw new AssertionError(e);
        }
        return mine;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> serverState(String name) throws Exception {
        // running is a static list of servers. The first entry is taken as the one the app talks
        // to.
        Field running = StubServer.class.getDeclaredField("running");
        Field field = StubServer.class.getDeclaredField(name);
        running.setAccessible(true);
        field.setAccessible(true);
        Object server = ((List<?>) running.get(null)).get(0);
        // The copy is taken while holding the server object's monitor.
        synchronized (server) {
            return new java.util.HashMap<>((Map<String, Map<String, Object>>) field.get(server));
        }
    }

    /** What WeChat sends back after a payment: PayResp through the SDK's own channel to WXPayEntryActivity. */
    private void payAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // setup runs the entry activity's whole start with the built intent, and destroy ends it,
        // so each call delivers one answer.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(resp, WXPayEntryActivity.class.getName())).setup().destroy();
    }
}
