/*
 * Holds two lists, hosts and URL schemes, that are decoded from remote JSON through
 * ImmutableListSerializer; DEFAULT is the starting value that FirebaseConfigs gives the
 * daimo_deeplinks entry.
 */
package firebase.config

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON that lacks hosts or schemes fails to decode instead of
 * yielding an empty list.
 */
@Serializable
data class DaimoWhitelist(
    @Serializable(with = ImmutableListSerializer::class)
    val hosts: ImmutableList<String>,
    @Serializable(with = ImmutableListSerializer::class)
    val schemes: ImmutableList<String>,
) {
    companion object {
        val DEFAULT = DaimoWhitelist(
            hosts = persistentListOf(
                "backpack.app",
                "metamask.app.link",
                "phantom.app",
                "farcaster.xyz",
                "solflare.com",
                "pay.coinbase.com",
                "lemon.me",
                "worldcoin.org",
                "app.binance.com",
                "www.zkp2p.xyz",
            ),
            schemes = persistentListOf(
                "bitkeep", "cbwallet", "rainbow", "familywallet", "trust", "okx", "ledgerlive", "zerion",
            ),
        )
    }
}
