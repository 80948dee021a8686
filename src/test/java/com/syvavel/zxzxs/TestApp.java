package com.syvavel.zxzxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.http.RetrofitManager;
import com.syvavel.zxzxs.http.service.FavorService;
import com.syvavel.zxzxs.http.service.UserService;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.server.StubServer;
import com.syvavel.zxzxs.wxapi.WechatManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.net.BindException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test helpers: the app server stand-in on the port the build reserved, a fresh database, waiting on the main looper. */
public final class TestApp {
    private static StubServer server;

    private TestApp() {
    }

    /** Starts the server stand-in once (the app reaches it through -Dzxzxs.server) and opens the current app's database. */
    public static void start() throws Exception {
        if (server == null) {
            try {
                server = StubServer.start(URI.create(System.getProperty("zxzxs.server")).getPort());
            } catch (BindException alreadyRunningInAnotherSandbox) {
                // another Robolectric sandbox of this JVM started it
            }
        }
        DbManager.INSTANCE = null;
        DbManager.Companion.getInstance();
    }

    /** Runs the main looper until cond holds (network answers arrive from Rx's io threads). */
    public static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the last toast reads text. */
    public static void waitForToast(String text) throws InterruptedException {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs steps while the server stand-in is down (every request fails), each request made at once on the calling
     * thread, then delivers the answers; fails if a failure reached no handler of the app (on a device: a crash).
     */
    public static void serverDown(Steps steps) throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        System.setProperty("zxzxs.server.down", "true");
        try {
            steps.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("zxzxs.server.down");
            RxJavaPlugins.reset();
        }
        assertEquals("[]", unhandled.toString());
    }

    /** A service of the server stand-in, as the app reaches it. */
    public static <T> T api(Class<T> service) {
        return RetrofitManager.INSTANCE.getInstance().create(service);
    }

    public static JSONObject call(Observable<String> answer) {
        return JSONObject.parseObject(answer.blockingFirst());
    }

    /** The server's user of that id; for null or an unknown id, a new guest. */
    public static User serverUser(String userId) {
        return call(api(UserService.class).requestUserInfo(userId)).getObject("user", User.class);
    }

    /** A new guest from the server, stored as the app's user (what MainActivity does at first start). */
    public static User storedGuest() {
        User user = serverUser(null);
        DbManager.Companion.getInstance().insertUser(user);
        return user;
    }

    /** The user's favourites as the server stand-in lists them. */
    public static JSONArray favors(String userId) {
        return call(api(FavorService.class).favorListByUserId(userId)).getJSONArray("favorDetails");
    }

    /** What WeChat sends back: resp through the SDK's own channel to the app's entry activity (null: WXEntryActivity). */
    public static Intent weChatAnswer(BaseResp resp, String targetClassName) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = targetClassName;
        args.content = "weixin://sendresp?appid=" + WechatManager.WX_APPID;
        args.bundle = bundle;
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        return shadowOf(app).getNextStartedActivity();
    }

    /** The text of a view of the activity's window, dialogplus dialogs included. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
