package app.velmerix.ui

import app.notification.LocalNotificationCompanion
import app.notification.Notification
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The notification as JSON, in the stored form of LocalNotificationCompanion. */
internal fun Notification.toJson(json: Json): String =
    json.encodeToString(LocalNotificationCompanion.serializer(), this)

/** The notification read back from [data]; null when the JSON is not one. */
internal fun fromJson(json: Json, data: String): Notification? =
    try {
        json.decodeFromString(LocalNotificationCompanion.serializer(), data)
    } catch (e: SerializationException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
