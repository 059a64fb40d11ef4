package app.fees

/**
 * The chains the wallet works on. Callers pick by ordinal (0 mainnet, 1 testnet), so the order stays.
 */
enum class Network(val chainId: Long, val displayName: String, val baseUrl: String) {
    MAIN(42220L, "Celo", "https://api.wallet.example/"),
    TEST(44787L, "Alfajores", "https://api.staging.wallet.example/");

    val id: Int get() = chainId.toInt()

    /** The chain's core contracts that the wallet calls: the fee-currency rate oracles and the attestations registry. */
    val contracts: SmartContractAddresses
        get() = when (this) {
            MAIN -> SmartContractAddresses(Address2.fromHex("efB84935239dAcdecF7c5bA76d8dE40b077B7b33"), Address2.fromHex("0aD5b1d0C25ecF6266Dd951403723B2687d6aff2"))
            TEST -> SmartContractAddresses(Address2.fromHex("fdd8bD58115FfBf04e47411c1d228eCC45E93075"), Address2.fromHex("70F9314aF173c246669cFb0EEe79F9Cfd9C34ee3"))
        }
}
