package app.stats.schema

import kotlinx.serialization.KSerializer
import velmerix.stats.events.ConfigDescriptorFactory

/** The theme the app shows, as the stats user data names it (Theme). */
enum class ActiveTheme {
    LIGHT, DARK;

    companion object {
        // ConfigDescriptorFactory case 13 builds the enum serializer under its schema name.
        private val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ConfigDescriptorFactory(13))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ActiveTheme> = serializerLazy.value as KSerializer<ActiveTheme>
    }
}
