/*
 * Holds fixed build values, plus a helper that runs a broadcast receiver's work in a coroutine
 * while the broadcast stays pending.
 */
package app.inject

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object BuildConstants {
    val buildType = BuildType.valueOf("release".uppercase())
    val store: String = "Google"
    val platform: Platform = Platform.ANDROID

    fun BroadcastReceiver.goAsyncInScope(scope: CoroutineScope, block: suspend () -> Unit) {
        val pendingResult = goAsync()
        // finish runs on completion, whether the block returns, throws or is cancelled.
        scope.launch { block() }.invokeOnCompletion { pendingResult.finish() }
    }
}
