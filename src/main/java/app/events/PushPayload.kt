package app.events

import app.analytics.Notification as NotificationStatsEvent
import app.notification.LocalPns
import app.notification.NotificationSubtype
import app.notification.OffChainUpdate2
import app.notification.RemoteNotification
import app.notification.RemotePns
import app.notification.SwapNotification
import app.notification.Transfer2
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

/**
 * The stats event for [type] happening to a received push [notification] (the mapping of the action
 * payload in app/slot/UiHelpers): transactions and swaps get "tx#"/"swap#" ids and are Firebase
 * pushes like off-chain updates; campaign messages are PNS pushes. [discardReason] goes with DISCARD.
 */
fun RemoteNotification.toActionPayload(type: QuotaContinuation, discardReason: String?): NotificationStatsEvent {
    val id = when (this) {
        is OffChainUpdate2 -> id
        is Transfer2 -> "tx#$txHash"
        is SwapNotification -> "swap#$txHash"
        is RemotePns -> id
    }
    val source = when (this) {
        is SwapNotification, is OffChainUpdate2, is Transfer2 -> FlowState.FIREBASE_PUSH
        is RemotePns -> FlowState.PNS_PUSH
    }
    val action = when (this) {
        is OffChainUpdate2 -> "offchain_update"
        is Transfer2 -> when (subtype) {
            NotificationSubtype.BOOST -> "transaction-boost"
            NotificationSubtype.REWARD -> "transaction-reward"
            else -> "transaction"
        }
        is SwapNotification -> "swap"
        is RemotePns -> "pns"
    }
    return NotificationStatsEvent(NotificationEvent(id, source, action, type, discardReason))
}
