/*
 * Builds the general notification. It takes a channel id from the injected creator, resolves its
 * title and text from string resources with getStringBlocking, and sets a dollar small icon. It
 * also sets a content intent that opens the QR link. Auto-cancel makes the notification dismiss
 * itself once it is tapped.
 */
package app.velmerix.ui

import android.app.Notification
import android.content.Context
import app.account.sync.NotificationBuilder
import app.deeplink.Database
import app.deeplink.Qr
import app.resources.strings.NotificationStrings
import notification.util.EventLogger
import app.util.getStringBlocking as resolveString
import androidx.core.app.NotificationCompat
import com.opera.velmerix.R

public class DeepLinkNotificationFactory(
    private val context: Context,
    private val notificationChannelCreator: EventLogger,
    private val deepLinkIntentCreator: Database,
) : NotificationBuilder {
    override fun buildNotification(): Notification {
        // createChannel is called with the GENERAL kind on every build, and only the id of the
        // returned channel reaches the builder.
        return NotificationCompat.Builder(this.context, this.notificationChannelCreator.createChannel(this.context, NotificationChannelKind.GENERAL).id).apply {
            // The cast requires the injected Database to also be a PendingIntentFactory, otherwise it
            // throws. Tapping opens the QR link.
            this.setContentIntent((this@DeepLinkNotificationFactory.deepLinkIntentCreator as PendingIntentFactory).buildPendingIntent(Qr.qrUrl, null))
            this.setContentTitle(resolveString(NotificationStrings.titleResource.value))
            this.setContentText(resolveString(NotificationStrings.generalNotificationText.value))
            this.setSmallIcon(R.drawable.ic_dollar)
            this.setAutoCancel(true)
        }.build()
    }
}
