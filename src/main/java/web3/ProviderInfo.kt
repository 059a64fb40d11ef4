package web3

import support.PlatformAdapter

internal data class ProviderInfo(
    @JvmField val uuid: String,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val rdns: String,
) {
    /**
     * Each call draws a fresh random uuid; only the icon differs between instances.
     */
    constructor(icon: String) : this(PlatformAdapter.randomUuid().toString(), "ExampleWallet", icon, "example.wallet")
}
