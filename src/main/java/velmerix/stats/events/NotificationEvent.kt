/*
 * Holds one notification event whose five fields are all optional. A secondary constructor lets
 * the serializer pass a mask of the fields it saw, and init rejects a discard reason on any event
 * that is not a discard.
 */
package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NotificationEventSerializer::class)
data class NotificationEvent(
    val notificationId: String? = null,
    val notificationType: FlowState? = null,
    val notificationSubtype: String? = null,
    val eventType: QuotaContinuation? = null,
    val discardReason: String? = null,
){
    // Used on deserialization: properties whose bit is not set in [seen] stay null.
    constructor(
        seen: Int,
        notificationId: String?,
        notificationType: FlowState?,
        notificationSubtype: String?,
        eventType: QuotaContinuation?,
        discardReason: String?,
    ) : this(
        if ((seen and 0x01) == 0) null else notificationId,
        if ((seen and 0x02) == 0) null else notificationType,
        if ((seen and 0x04) == 0) null else notificationSubtype,
        if ((seen and 0x08) == 0) null else eventType,
        if ((seen and 0x10) == 0) null else discardReason,
    )

    /**
     * A non-null discardReason requires eventType DISCARD, otherwise this throws
     * IllegalArgumentException; the seen mask is applied before this check, so a reason whose bit
     * 0x10 is clear is dropped first.
     */
    init {
        require(discardReason == null || eventType == QuotaContinuation.DISCARD)
    }
    
    /**
     * Indexed like the properties, with null at the String slots, which
     * NotificationEventSerializer handles with String.serializer() directly.
     */
    companion object Companion {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { FlowStateSerializer },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { QuotaContinuationSerializer },
            null,
        )
    }
}
