/*
 * Holds the dapp-section stats event list, null by default, plus a companion array of lazily built
 * list serializers indexed in property order.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Events regarding the dapp section.
 */
@Serializable
data class DappEvents (
    @Doc("Stats related to dapp being loaded in dapp browser.")
    val dappLoadedEvents: List<DappLoadedEvent>? = null,
) {
    companion object {
        val serializers  = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<DappLoadedEvent>>()},
        )
    }
}
