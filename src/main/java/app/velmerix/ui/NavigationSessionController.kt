package app.velmerix.ui

import kotlin.time.Duration

/**
 * The navigation session: it expires [sessionTimeout] after the app was stopped. [expirationTime]
 * is in epoch milliseconds, null while the app has not been stopped.
 */
class NavigationSessionController {
    var sessionTimeout: Duration = Duration.INFINITE
    var expirationTime: Long? = null

    fun onStop() {
        val now = System.currentTimeMillis()
        val timeoutMillis = sessionTimeout.inWholeMilliseconds
        expirationTime = if (timeoutMillis > Long.MAX_VALUE - now) Long.MAX_VALUE else now + timeoutMillis
    }

    fun isExpired(): Boolean = expirationTime?.let { System.currentTimeMillis() > it } ?: false
}
