/*
 * Responds to an alarm broadcast by calling the scheduler's onTask through goAsyncInScope, using a
 * scheduler and a coroutine scope that are both looked up in Koin's global container.
 */
package com.opera.velmerix.model.engagement

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.inject.BuildConstants.goAsyncInScope
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

class `AndroidNotificationScheduler$AlarmReceiver` : BroadcastReceiver() {
    /**
     * Resolved on first broadcast, since the system creates receivers through the no-argument
     * constructor.
     */
    internal val scheduler: AndroidNotificationScheduler by lazy {
        GlobalContext.get().get()
    }

    /**
     * Like scheduler, this is fetched lazily, so Koin must already be started when the first alarm
     * arrives.
     */
    private val scope: CoroutineScope by lazy {
        GlobalContext.get().get()
    }

    override fun onReceive(context: Context, intent: Intent) {
        goAsyncInScope(scope) {
            scheduler.onTask()
        }
    }
}
