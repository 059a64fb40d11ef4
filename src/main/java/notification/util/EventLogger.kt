/*
 * Registers the notification channel for a NotificationChannelKind and returns its id paired with
 * the kind. The visible name comes from one string resource per kind and is loaded by blocking the
 * calling thread.
 */
package notification.util

import android.app.NotificationManager
import android.content.Context
import app.resources.strings.StringResourceProvider5
import app.resources.strings.StringResourceProvider6
import app.resources.strings.StringResourceProvider8
import app.util.getStringBlocking
import app.velmerix.ui.NotificationChannelData
import app.velmerix.ui.NotificationChannelKind

/** Creates the notification channel of a kind (again on each call; the system keeps one per id) and names it. */
class EventLogger {
    fun createChannel(context: Context, kind: NotificationChannelKind): NotificationChannelData {
        // For example, GENERAL gives the id "general", so renaming an enum constant registers a
        // different channel.
        val id = kind.name.lowercase()
        val name = when (kind) {
            NotificationChannelKind.GENERAL -> StringResourceProvider5(8)()
            NotificationChannelKind.ENGAGEMENT -> StringResourceProvider6(3)()
            NotificationChannelKind.PNS -> StringResourceProvider8(12)()
        }
        val channel = NotificationHelper.createChannel(NotificationManager.IMPORTANCE_DEFAULT, id, getStringBlocking(name))
        // The !! throws when the context yields no NotificationManager.
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        return NotificationChannelData(kind, id)
    }
}
