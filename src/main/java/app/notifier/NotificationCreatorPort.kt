package app.notifier

import app.notification.Notification

/** Posts a local notification on the device (RootNotifier hands it each one the coordinator releases). */
interface NotificationCreatorPort {
    /** True when the notification was posted; RootNotifier then reports it as shown. */
    suspend operator fun invoke(notification: Notification): Boolean
}
