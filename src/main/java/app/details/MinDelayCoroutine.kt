package app.details

import app.session.SessionController
import kotlinx.coroutines.delay

// Makes sure at least 500 ms have passed since startTime before the controller proceeds.
internal suspend fun minDelayCoroutine(startTime: Long, controller: SessionController) {
    // Example: a start 200 ms ago waits 300 ms, and 600 ms ago waits nothing.
    val remaining = 500L - (System.currentTimeMillis() - startTime)
    if (remaining > 0L) {
        delay(remaining)
    }
    controller.runSession()
}
