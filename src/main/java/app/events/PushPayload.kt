package app.events

import app.analytics.Notification as NotificationStatsEvent
import app.notification.LocalPns
import app.notification.Notification
import app.notification.OffChainUpdate
import app.notification.PeriodicEngagement
import app.notification.Transfer
import velmerix.stats.events.FlowState
import velmerix.stats.events.NotificationEvent
import velmerix.stats.events.QuotaContinuation

/**
 * The stats event for [type] happening to [notification]: engagement notifications are reported
 * as local pushes, off-chain updates and transfers as Firebase pushes, PNS ones as PNS pushes (the
 * mapping of the push payload in app/slot/UiHelpers).
 */
fun toPushPayload(notification: Notification, type: QuotaContinuation): NotificationStatsEvent {
    val source = when (notification) {
        is OffChainUpdate -> FlowState.FIREBASE_PUSH
        is PeriodicEngagement -> FlowState.LOCAL_PUSH
        is Transfer -> FlowState.FIREBASE_PUSH
        is LocalPns -> FlowState.PNS_PUSH
    }
    val action = when (notification) {
        is OffChainUpdate -> "offchain_update"
        is PeriodicEngagement -> "engagement"
        // isBoost is tested before isReward, so a transfer flagged as both reports "transaction-boost".
        is Transfer -> when {
            notification.isBoost -> "transaction-boost"
            notification.isReward -> "transaction-reward"
            else -> "transaction"
        }
        is LocalPns -> "pns"
    }
    return NotificationStatsEvent(NotificationEvent(notification.id, source, action, type, null))
}
