package app.notification

import app.analytics.NotificationReports
import app.tracking.NotificationAction

class HandleNotificationLambda(
    private val coordinator: NotificationCoordinator,
) : suspend (Pair<Notification?, RemoteNotification>) -> Unit {

    override suspend fun invoke(result: Pair<Notification?, RemoteNotification>) {
        val notification = result.first
        val remoteNotification = result.second
        // A null notification means the builder rejected it. It is reported as discarded instead
        // of being handled.
        if (notification == null) {
            coordinator.reporter.report(
                NotificationReports.create(remoteNotification, NotificationAction.DISCARD, "Notification was rejected")
            )
        } else {
            coordinator.handleNotification(notification)
        }
    }
}
