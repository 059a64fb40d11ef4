package app.stats.schema

import kotlinx.serialization.KSerializer
import velmerix.stats.events.ConfigDescriptorFactory

/** The platform the app was built for, as the stats user data names it (AppPlatform). */
enum class Platform {
    ANDROID, IOS;

    companion object {
        // ConfigDescriptorFactory case 7 builds the enum serializer under its schema name.
        private val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ConfigDescriptorFactory(7))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Platform> = serializerLazy.value as KSerializer<Platform>
    }
}
