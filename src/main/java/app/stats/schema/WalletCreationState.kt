package app.stats.schema

import kotlinx.serialization.KSerializer
import velmerix.stats.events.ConfigDescriptorFactory

/** How the wallet came to be, as the stats user data names it (WalletUserData.CreatedType). */
enum class WalletCreationState {
    NONE, CREATED, RESTORED;

    companion object {
        // ConfigDescriptorFactory case 15 builds the enum serializer under its schema name.
        private val serializerLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ConfigDescriptorFactory(15))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<WalletCreationState> = serializerLazy.value as KSerializer<WalletCreationState>
    }
}
