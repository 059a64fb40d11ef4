/*
 * Builds a RemotePns from a payload that has a title, an lp_message and an identifier, and returns
 * null when any of these is missing.
 */
package app.messaging

import app.notification.PushMessageAction
import app.notification.RemotePns
import app.di2.ExceptionReporter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class PnsMessageParser(
    private val json: Json,
    private val exceptionReporter: ExceptionReporter
) : NotificationParser {

    override suspend fun parse(data: Map<String, @JvmSuppressWildcards Any?>): RemotePns? {
        val title = data["title"] as? String
        val messageData = data["lp_message"] as? String

        if (title == null || messageData == null) {
            return null
        }

        // Second component tells whether the first one is a URL (true) or a value (false)
        val valueOrUrl = (with(data) {
            // Value keys are checked before URL keys, so a payload holding both _lpv and _lpu
            // takes its id from _lpv and no action is decoded.
            this["_lpv"] ?: this["_lpn"]
        } as? String)?.let { it to false }
            ?: (with(data) {
                this["_lpu"] ?: this["_lpm"]
            } as? String)?.let { it to true }

        if (valueOrUrl == null) {
            return null
        } else {
            val action = if (valueOrUrl.second) {
                // Only an IllegalArgumentException from decoding _lpx is caught and reported, and
                // the notification is then kept without an action rather than dropped.
                try {
                    (data["_lpx"] as? String)?.let { json.decodeFromString<PushMessageAction?>(it) }
                } catch (error: IllegalArgumentException) {
                    exceptionReporter.reportNonFatal(error)

                    null
                }
            } else {
                null
            }

            return RemotePns(
                id = valueOrUrl.first,
                title = title,
                message = messageData,
                imageUrl = data["lp_imageUrl"] as? String,
                action = action
            )
        }
    }
}
