package app.account.sync

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Shows the "registration failed" notification that [notificationBuilder] builds. */
class RegistrationFailedNotificationPoster(
    private val context: Context,
    private val notificationBuilder: NotificationBuilder,
) {
    fun postRegistrationFailedNotification() {
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notificationBuilder.buildNotification())
    }

    private companion object {
        const val NOTIFICATION_ID = 1001
    }
}
