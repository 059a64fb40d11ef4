package app.fees

/**
 * The chains the wallet works on. Callers pick by ordinal (0 mainnet, 1 testnet), so the order stays.
 */
enum class Network(val chainId: Long, val displayName: String, val baseUrl: String) {
    MAIN(42220L, "Celo", "https://api.wallet.example/"),
    TEST(44787L, "Alfajores", "https://api.staging.wallet.example/");

    val id: Int get() = chainId.toInt()
}
