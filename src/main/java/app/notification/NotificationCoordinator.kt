/*
 * Turns incoming remote transaction events into local notifications and publishes them on a shared
 * flow, holding them back while the notification permission is missing. Events from the remote
 * handler go through the swap notification builder, null results are dropped, and the rest are
 * dispatched, which either emits at once or queues into the pending list. When the permission
 * tracker's channel yields true, the queued notifications are emitted in order, each reported as
 * received, and then removed. The pending list is used from two coroutine scopes, so each access
 * to it is synchronized.
 */
package app.notification

import app.analytics.EventReporter
import app.data.ScopedChannelHolder
import app.permissions.PermissionChecker
import app.permissions.Permission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class NotificationCoordinator(
    val scope: CoroutineScope,
    remoteNotifications: TransactionEventHandler,
    private val localNotificationFactory: SwapNotificationBuilder,
    private val permissionChecker: PermissionChecker,
    notificationPermissionTracker: ScopedChannelHolder,
    internal val eventReporter: EventReporter,
) {

    internal val pendingNotifications = mutableListOf<Notification>()
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted while nothing collects is dropped.
     */
    internal val _notifications = MutableSharedFlow<Notification>()
    val notifications = _notifications.asSharedFlow()

    init {
        remoteNotifications.flow
            .mapNotNull { localNotificationFactory.buildSwapNotification(it) }
            .onEach { dispatchNotification(it) }
            .launchIn(scope)

        notificationPermissionTracker.channel
            .onEach {
                if (it == true) {
                    // Copies the list under the lock so the suspending emits below run without
                    // holding it; notifications queued during those emits sit after the copied
                    // ones and stay queued.
                    val released = synchronized(pendingNotifications) { pendingNotifications.toList() }
                    released.forEach { notification ->
                        _notifications.emit(notification)
                        eventReporter.report(PushFeatureId.PUSH_NOTIFICATION_RECEIVED)
                    }
                    // Released notifications are removed only after every one of them has been emitted.
                    synchronized(pendingNotifications) { pendingNotifications.subList(0, released.size).clear() }
                }
            }
            .launchIn(notificationPermissionTracker.mainScope)
    }

    internal suspend fun dispatchNotification(notification: Notification) {
        if (!permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)) {
            // Stays queued until the permission channel next yields true.
            synchronized(pendingNotifications) { pendingNotifications.add(notification) }
        } else {
            _notifications.emit(notification)
        }
    }
}
