package velmerix.stats.events

import kotlinx.serialization.Serializable

/** One dapp loaded in the dapp browser (Events.DappEvents.DappLoadedEvent of the schema). */
@Serializable(with = DappLoadedEventSerializer::class)
data class DappLoadedEvent(
    val dappLoadedDomain: String? = null,
)
