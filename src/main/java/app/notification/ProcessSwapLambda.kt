/*
 * When invoked, dispatches one notification fixed at construction through the coordinator; the
 * given scope is not used.
 */
package app.notification

import kotlinx.coroutines.CoroutineScope

class ProcessSwapLambda(
    private val coordinator: NotificationCoordinator,
    private val request: Notification,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.dispatchNotification(request)
    }
}
