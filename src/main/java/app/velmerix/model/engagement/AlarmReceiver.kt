package com.opera.velmerix.model.engagement

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import common.goAsyncInScope
import mobileauth.ServiceLookup
import kotlinx.coroutines.CoroutineScope

class `AndroidNotificationScheduler$AlarmReceiver` : BroadcastReceiver() {
    /**
     * Resolved on first broadcast, since the system creates receivers through the no-argument
     * constructor.
     */
    private val scheduler: AndroidNotificationScheduler by lazy {
        ServiceLookup.get()
    }

    private val scope: CoroutineScope by lazy {
        ServiceLookup.get()
    }

    override fun onReceive(context: Context, intent: Intent) {
        goAsyncInScope(scope) {
            scheduler.onTask()
        }
    }
}
