/*
 * Moves a notification through an Intent as a JSON string and reports how the user responded to
 * it. buildNotificationBundle serializes the notification into a Bundle under KEY.
 * onNotificationInteraction reads that string back, deserializes it in a coroutine on the given
 * scope, maps the interaction to a click or dismiss event and reports it. Both directions rely on
 * the same KEY and Json.
 */
package app.velmerix.ui

import android.content.Intent
import android.os.Bundle
import app.analytics.EventReporter
import app.coroutines.DispatcherProvider
import app.events.toPushPayload
import kotlinx.serialization.json.Json
import app.notification.Notification as Notification2
import velmerix.stats.events.QuotaContinuation as NotificationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalNotificationHandler(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val json: Json,
    private val eventReporter: EventReporter,
) {

    /**
     * This is a member extension, so it can be called only where this handler is in scope as a
     * receiver.
     */
    suspend fun Notification2.buildNotificationBundle(): Bundle =
        withContext(dispatchers.unconfinedDispatcher) { toJson(json) }.toBundle()

    private fun String.toBundle(): Bundle = Bundle()
        .apply { putString(KEY, this@toBundle) }

    fun onNotificationInteraction(intent: Intent, interaction: NotificationInteraction) {
        // An Intent without this string extra returns here and nothing is reported.
        val data = intent.getStringExtra(KEY) ?: return

        scope.launch {
            // If fromJson yields null, the coroutine ends without reporting an event.
            val notification = withContext(dispatchers.unconfinedDispatcher) {
                fromJson(json, data)
            } ?: return@launch

            val eventType = when (interaction) {
                NotificationInteraction.OPEN_APP -> NotificationEvent.CLICK
                NotificationInteraction.DISMISS -> NotificationEvent.DISMISS
            }

            val notificationEvent = toPushPayload(notification, eventType)
            eventReporter.report(notificationEvent)
        }
    }

    private companion object {
        private const val KEY = "localNotification"
    }
}
