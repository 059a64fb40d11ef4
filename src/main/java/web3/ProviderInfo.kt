/*
 * Holds a wallet provider's uuid, name, icon and rdns; the icon-only constructor supplies a random
 * UUID and a fixed name and rdns.
 */
package web3

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

internal data class ProviderInfo(
    @JvmField val uuid: String,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val rdns: String,
) {
    @OptIn(ExperimentalUuidApi::class)
    constructor(icon: String) : this(Uuid.random().toString(), "ExampleWallet", icon, "example.wallet")
}
