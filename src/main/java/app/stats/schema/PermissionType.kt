package app.stats.schema

import kotlinx.serialization.KSerializer
import velmerix.stats.events.ConfigDescriptorFactory

/** The system permissions whose grant state the stats user data reports (SystemPermissionName). */
enum class PermissionType {
    CAMERA, CONTACT, NOTIFICATION;

    companion object {
        // ConfigDescriptorFactory case 12 builds the enum serializer under its schema name.
        private val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ConfigDescriptorFactory(12))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<PermissionType> = serializerLazy.value as KSerializer<PermissionType>
    }
}
