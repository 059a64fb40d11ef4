/*
 * Handles the result of turning a remote notification into a local one, reporting rejected ones
 * and passing accepted ones to the shared coordinator for dispatch.
 */
package app.notification

import app.events.toActionPayload
import velmerix.stats.events.QuotaContinuation as NotificationAction

class HandleNotificationLambda(
    private val coordinator: NotificationCoordinator,
) : suspend (Pair<Notification?, RemoteNotification>) -> Unit {

    override suspend fun invoke(result: Pair<Notification?, RemoteNotification>) {
        val notification = result.first
        val remoteNotification = result.second
        // A null first element means no local notification was built, so only the remote one is
        // reported, marked as discarded.
        if (notification == null) {
            coordinator.eventReporter.report(
                remoteNotification.toActionPayload(NotificationAction.DISCARD, "Notification was rejected")
            )
        } else {
            coordinator.dispatchNotification(notification)
        }
    }
}
