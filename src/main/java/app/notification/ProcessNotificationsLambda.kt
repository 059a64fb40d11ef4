/*
 * Takes everything in the coordinator's pending list under its lock, empties it, then emits each
 * taken notification, in order, to the coordinator's flow.
 */
package app.notification

class ProcessNotificationsLambda(
    private val coordinator: NotificationCoordinator,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Drains the pending queue before showing what it held.
        val notifications = synchronized(coordinator.pendingNotifications) {
            coordinator.pendingNotifications.toList().also { coordinator.pendingNotifications.clear() }
        }
        // Emitting happens after the lock is released, so a suspending emit never holds the list
        // locked.
        for (notification in notifications) {
            coordinator._notifications.emit(notification)
        }
    }
}
