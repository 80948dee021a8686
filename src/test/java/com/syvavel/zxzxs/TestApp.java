package com.syvavel.zxzxs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.server.StubServer;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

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
}
