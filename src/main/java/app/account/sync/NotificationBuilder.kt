package app.account.sync

import android.app.Notification

/** Builds the notification that a poster shows. */
interface NotificationBuilder {
    fun buildNotification(): Notification
}
