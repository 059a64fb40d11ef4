package app.messaging

import app.notification.RemoteNotification

interface NotificationParser {
    /**
     * Returns the parsed update, or null when the data doesn't make one.
     */
    suspend fun parse(data: Map<String, @JvmSuppressWildcards Any?>): RemoteNotification?
}
