package app.notification

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress(
    names = [
        "UNCHECKED_CAST",
        "DEPRECATION",
        "USELESS_CAST",
        "DEPRECATED_SINCE_KOTLIN",
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE",
    ],
)
/**
 * Sealed serializer for the four Notification subtypes. The class array and the serializer array
 * are matched by position, so a new subtype must be added at the same index in both.
 */
public object LocalNotificationCompanion {
    /**
     * Stored notifications carry these serial names, so renaming one makes existing data
     * unreadable.
     */
    public fun serializer(): KSerializer<Notification> =
        SealedClassSerializer<Notification>("com.opera.velmerix.model.notification.LocalNotification", Notification::class, arrayOf<KClass<out Notification>>(app.notification.OffChainUpdate::class, app.notification.PeriodicEngagement::class, app.notification.LocalPns::class, app.notification.Transfer::class), arrayOf<KSerializer<out Notification>>(OffChainUpdateSerializer, PeriodicEngagementSerializer, LocalPnsSerializer, TransferSerializer), arrayOf<Annotation>())
}
