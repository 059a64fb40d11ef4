/*
 * Prices transactions on a network where fees can be paid in a chosen token. resolveFees fills in
 * any priority or max-per-gas price the caller left out, using a per-token rate that getCachedRate
 * keeps for one minute. It then asks the node for a gas estimate through estimateGas, which adds
 * headroom to the answer. quoteFeeInCurrency separately converts the latest block's base fee into
 * the token's units using an on-chain median rate. Every node request goes through
 * callWithDefaultRetries.
 */
package app.fees

import app.coroutines.DispatcherProvider
import app.extras.RequestBuilder
import app.rpc.subscription.BlockTagOrNumber
import app.rpc.subscription.MedianRateResult
import app.rpc.subscription.RemoteNode
import app.ui.compose2.callWithDefaultRetries
import app.util4.withData
import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import currency.Token2
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.math.BigInteger

class GasEstimator(private val dispatchers: DispatcherProvider, internal val node: RemoteNode) {

    /**
     * Holds a fetched rate and the wall-clock millisecond after which getCachedRate fetches it
     * again.
     */
    private data class FeeEntry(val fees: Fees, val expiresAt: Long)

    /**
     * Keyed by the token's address on the requested network, so one token on two networks gets two
     * separate entries.
     */
    private val rateCache = HashMap<Address2, FeeEntry>()

    internal suspend fun quoteFeeInCurrency(
        currency: Token2,
        net: Network
    ): BigInteger {
        val response = callWithDefaultRetries(node,"eth_getBlockByNumber".rpc(BlockTagOrNumber("latest"),
            decoder = { it.jsonObject }
        ))
        /**
         * Throws if the latest block carries no baseFeePerGas field.
         */
        val baseFee = AbiSignature.decodeUInt(requireNotNull(response["baseFeePerGas"]))
        val address = currency.addresses.addressFor(net)
        val selector = AbiSignature.selector("medianRate",
            AbiArg(AddressType, address),
        )

        val addr = net.contracts.sortedOracles.toHexString()
        val params = RequestBuilder()
        params["to"] = addr
        params.withData(selector)

        val (num, denom) = callWithDefaultRetries(node,"eth_call".rpc(
            params,
            BlockTagOrNumber("latest"),
            decoder = MedianRateResult.Companion::decode,
        ))

        /**
         * Multiplying before dividing keeps precision: a base fee of 100 with a rate of 3/2 gives
         * 150, and any remainder is truncated.
         */
        return (baseFee * num) / denom
    }

    suspend fun resolveFees(tx: Transaction, fee: Fee) : Fee {
        val currency = fee.currency

        val rate = getCachedRate(currency, tx.net)
        // When the caller gave no priority fee, a node priority of 2,000 becomes 2,200.
        val priority = fee.maxPriorityPerGas ?: ((rate.maxPriority * PRIORITY_MULTIPLIER) / DIVISOR)
        // base fee grown by 12.5% three times, plus the priority fee
        val price = fee.maxPerGas ?: ((BigInteger.valueOf(1125).pow(3) * rate.base) / BigInteger.valueOf(1000).pow(3)) + priority
        val estimate = estimateGas(tx, currency)

        val amount = fee.amount ?: BigInteger.ZERO
        // The caller's amount is kept only when it is at least the padded estimate.
        val maxFee = if (amount >= estimate) amount else estimate

        return Fee(currency, priority, price, maxFee)
    }

    suspend fun getCachedRate(currency: Token2, net: Network): Fees {
        val address = currency.addresses.addressFor(net)

        val cached = rateCache[address]
        // An entry is used only strictly before its expiry time; otherwise it is fetched and
        // replaced.
        if (cached != null && System.currentTimeMillis() < cached.expiresAt) {
            return cached.fees
        }

        return withContext(dispatchers.cpuDispatcher()) { fetchFees(currency, net) }.also { result ->
            rateCache[address] = FeeEntry(result, System.currentTimeMillis() + CACHE_TTL_MS)
        }
    }

    suspend fun estimateGas(tx: Transaction, currency: Token2?): BigInteger = withContext(dispatchers.cpuDispatcher()) {
        val params = RequestBuilder()
        params["from"] = tx.from.toHexString()
        params.withHexValue("value", tx.money.amount)
        params.withData(tx.encodedData)
        val address = tx.to?.toHexString()
        if (address != null) {
            params["to"] = address
        }
        // When no fee token is given, the currency of the transferred money is used instead.
        val addr = (currency?.addresses ?: tx.money.currency.addresses).addressFor(tx.net)

        params["feecurrency"] = addr.toHexString()

        val gas = ("eth_estimateGas").rpc<RequestBuilder, BigInteger>(params, AbiSignature::decodeUInt)
        callWithDefaultRetries(node,gas)
    }.multiply(GAS_MULTIPLIER).divide(DIVISOR)

    private companion object {
        // Estimates and the node's priority fee get 30% and 10% of headroom; rates are kept a minute.
        val GAS_MULTIPLIER: BigInteger = BigInteger.valueOf(13)
        val PRIORITY_MULTIPLIER: BigInteger = BigInteger.valueOf(11)
        // Shared by both multipliers, so the factors are 13/10 and 11/10.
        val DIVISOR: BigInteger = BigInteger.TEN
        const val CACHE_TTL_MS = 60_000L
    }
}
