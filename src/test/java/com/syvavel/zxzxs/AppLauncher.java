package com.syvavel.zxzxs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import com.syvavel.zxzxs.view.activity.MainActivity;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as Android would, with Robolectric as its host and the server stand-in on loopback:
 * AppApplication from the manifest, the launcher activity, the terms accepted, the splash, the main screen and
 * the campus map. Each screen reached is saved as target/start-N-name.png.
 * Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {
    @org.junit.Test
    public void start() throws Exception {
        TestApp.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device's player

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        launch.setComponent(new ComponentName(info.packageName, info.name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.name);
        try (ActivityController<? extends Activity> logo = Robolectric.buildActivity(launcher, launch).setup()) {
            shot(logo.get(), "1-terms");
            logo.get().findViewById(R.id.agree).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            shot(logo.get(), "2-splash");
            ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(logo.get()).getNextStartedActivity();
            try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup()) {
                shot(main.get(), "3-main");
                ViewGroup map = main.get().findViewById(R.id.map);
                ShadowChoreographer.setPaused(true); // while waiting for the server, animation frames don't move the clock
                TestApp.idleUntil(() -> map.getChildCount() > 1);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                shot(main.get(), "4-map");
                ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS); // the dialog that opens by itself on the map
                shot(main.get(), "5-map-dialog");
            }
        }
    }

    private static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/start-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("SCREEN " + name + ": " + a.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight());
    }
}
