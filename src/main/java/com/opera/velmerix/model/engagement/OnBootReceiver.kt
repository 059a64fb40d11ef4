/*
 * Reacts to the boot-completed broadcast by calling the scheduler's onBoot through goAsyncInScope,
 * with the scheduler and coroutine scope pulled lazily from Koin's global container on first
 * receipt.
 */
package com.opera.velmerix.model.engagement

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.inject.BuildConstants.goAsyncInScope
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

class `AndroidNotificationScheduler$OnBootReceiver` : BroadcastReceiver() {
    /**
     * Looked up lazily, since the system instantiates receivers with no constructor arguments.
     */
    internal val scheduler: AndroidNotificationScheduler by lazy {
        GlobalContext.get().get()
    }

    private val scope: CoroutineScope by lazy {
        GlobalContext.get().get()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are dropped, so onBoot runs only after a completed boot.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        goAsyncInScope(scope) {
            scheduler.onBoot()
        }
    }
}
