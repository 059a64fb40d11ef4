package currency

import app.fees.Address2
import app.fees.Network
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The stablecoins the wallet holds, each with its contract address on every [Network]. The serial
 * name is written with stored values.
 */
@Serializable
@SerialName("com.opera.velmerix.model.money.Currency.Token")
enum class Token2(
    val symbol: String,
    override val decimals: Int,
    /** The contract address on a network; Address2.ZERO where the token has none. */
    val addresses: TokenAddresses,
) : Amount {
    // The same addresses as the network lookups of DispatchingModuleLambda (kind 29) and SwitchFunction (0, 2).
    CUSD("cUSD", 18, TokenAddresses("765DE816845861e75A25fCA122bb6898B8B1282a", "874069Fa1Eb16D44d622F2e0Ca25eeA172369bC1")),
    USDC("USDC", 6, TokenAddresses("cebA9300f2b948710d2653dD7B07f33A8B32118C", "2F25deB3848C207fc8E0c34035B3Ba7fC157602B")),
    USDT("USDT", 6, TokenAddresses("48065fbBE25f71C9282ddf5e1cD6D6A887483D5e", null));

    override val code: String get() = name

    /** Every token is a US dollar stablecoin: its value in fiat is counted in this currency. */
    val fiatCurrency: Currency2 get() = Currency2.USD

    /** Swaps below this amount are not offered. */
    val swapMin: BigDecimal get() = tolerance()

    override fun displayDecimals(): Int = 2

    override fun displayCode(): String = symbol

    override fun symbol(): String? = symbol

    fun address(net: Network): Address2 = addresses.addressFor(net)

    /** A token's contract addresses, looked up by network. */
    class TokenAddresses(private val main: String?, private val test: String?) {
        fun addressFor(net: Network): Address2 {
            val hex = when (net) {
                Network.MAIN -> main
                Network.TEST -> test
            }
            return if (hex == null) Address2.ZERO else Address2.fromHex(hex)
        }

        fun forNetwork(net: Network): Address2 = addressFor(net)
    }

    companion object {
        val defaultTokens: List<Token2> get() = entries

        val all: List<Token2> get() = entries

        /** The token with this code in any case, e.g. "cusd"; null for an unknown code. */
        fun fromCode(code: String): Token2? = entries.firstOrNull { it.code.equals(code, ignoreCase = true) }

        /** The token whose contract on [net] is [address], or null. */
        fun findToken(address: Address2, net: Network): Token2? =
            entries.firstOrNull { it.addresses.addressFor(net) == address }

        fun from(address: Address2, net: Network): Token2? = findToken(address, net)

        fun fromAddress(address: Address2, net: Network): Token2? = findToken(address, net)
    }
}
