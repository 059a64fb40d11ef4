package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The eventType of a NotificationEvent, as the schema documents it: click, discard, receive, show,
 * accept, close or dismiss.
 */
enum class QuotaContinuation {
    CLICK,
    DISCARD,
    RECEIVE,
    SHOW,
    ACCEPT,
    CLOSE,
    DISMISS,
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object QuotaContinuationSerializer : KSerializer<QuotaContinuation> by createSimpleEnumSerializer(
    "com.opera.velmerix.model.stats.schema.events.Events.NotificationEvents.EventType",
    QuotaContinuation.values(),
)
