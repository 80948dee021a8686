package com.syvavel.zxzxs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.syvavel.zxzxs.application.AppApplication;
import com.syvavel.zxzxs.broadcast.HomeKeyListener;
import com.syvavel.zxzxs.database.DbManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    @org.junit.Test
    public void applicationStartsFromTheManifest() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertNotNull(AppApplication.Companion.getInstance());
        assertNotNull(DbManager.Companion.getInstance().getMDaoSession());
        boolean registered = false;
        for (ShadowApplication.Wrapper w : org.robolectric.Shadows.shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof HomeKeyListener
                    && w.intentFilter.hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) registered = true;
        }
        assertTrue(registered);
    }
}
