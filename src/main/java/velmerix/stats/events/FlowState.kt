package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The notificationType of a NotificationEvent, as the schema documents it: PNS_IN_APP, PNS_PUSH,
 * LOCAL_PUSH, LOCAL_IN_APP or FIREBASE_PUSH.
 */
enum class FlowState {
    PNS_IN_APP,
    PNS_PUSH,
    LOCAL_PUSH,
    LOCAL_IN_APP,
    FIREBASE_PUSH,
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object FlowStateSerializer : KSerializer<FlowState> by createSimpleEnumSerializer(
    "com.opera.velmerix.model.stats.schema.events.Events.NotificationEvents.NotificationType",
    FlowState.values(),
)
