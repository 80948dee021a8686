package com.syvavel.zxzxs.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syvavel.zxzxs.event.HomeKeyEvent
import org.greenrobot.eventbus.EventBus

/**
 * Registered by AppApplication for ACTION_CLOSE_SYSTEM_DIALOGS. The system sends it with the
 * extra reason "homekey" when Home is pressed; only that case posts HomeKeyEvent.
 */
class HomeKeyListener : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.getStringExtra("reason") == "homekey") {
            EventBus.getDefault().post(HomeKeyEvent())
        }
    }
}
