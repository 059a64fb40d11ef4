package app.velmerix.ui

import android.app.Notification as AndroidNotification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.deeplink.Receipt
import app.deeplink.RampingDetails
import app.dispatch.DeepLink
import app.notification.LocalPns
import app.notification.Notification
import app.notification.OffChainUpdate
import app.notification.PeriodicEngagement
import app.notification.Transfer
import app.notifier.NotificationCreatorPort
import com.opera.velmerix.R
import notification.util.EventLogger
import org.koin.core.scope.Scope

/**
 * Posts the local notifications: each on its channel, tagged with its id, and a tap opens MainActivity at the
 * notification's deep link with the notification in the extras (LocalNotificationHandler reads it back).
 */
class NotificationCreator(scope: Scope) : NotificationCreatorPort {
    val context: Context = scope.get()
    val notificationChannelCreator: EventLogger = scope.get()
    private val pendingIntentFactory: PendingIntentFactory = scope.get()
    private val localNotificationHandler: LocalNotificationHandler = scope.get()
    /** The app's image loader, resolved from Koin on first use (LoadAccountInfo loads the notification's avatar with it). */
    val imageLoader: Lazy<coil3.ImageLoader> = scope.inject()

    // Nothing is posted while the user has notifications turned off.
    override suspend fun invoke(notification: Notification): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            return false
        }
        val extras = with(localNotificationHandler) { notification.buildNotificationBundle() }
        manager.notify(notification.id, 0, buildNotification(context, notification, extras))
        return true
    }

    fun buildNotification(context: Context, notification: Notification, extras: Bundle): AndroidNotification {
        // Transfers open their receipt, ramp updates their details, campaigns the link of their action.
        val (kind, content) = when (notification) {
            is Transfer -> NotificationChannelKind.GENERAL to Triple(
                notification.amount,
                notification.localAmount,
                DeepLink("${Receipt.receiptUrl.url}?tx=${notification.remoteNotification.txHash}"),
            )
            is OffChainUpdate -> NotificationChannelKind.GENERAL to notification.remoteNotification.let {
                Triple(it.title, it.message, DeepLink("${RampingDetails.detailsUrl.url}?id=${it.id}"))
            }
            is LocalPns -> NotificationChannelKind.PNS to notification.remoteNotification.let {
                Triple(it.title, it.message, it.action?.let { action -> DeepLink(action.url) })
            }
            is PeriodicEngagement -> NotificationChannelKind.ENGAGEMENT to Triple(notification.title, notification.description, null)
        }
        return NotificationCompat.Builder(context, notificationChannelCreator.createChannel(context, kind).id)
            .setContentTitle(content.first)
            .setContentText(content.second)
            .setSmallIcon(R.drawable.ic_dollar)
            .setContentIntent(pendingIntentFactory.buildPendingIntent(content.third, extras))
            .setAutoCancel(true)
            .build()
    }
}
