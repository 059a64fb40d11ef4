package app.fees

import app.ui.compose2.callWithDefaultRetries
import app.rpc.subscription.JsonRpcRequest
import app.rpc.subscription.RpcParam
import app.rpc.subscription.StringParam
import codec.AbiSignature
import currency.Token2
import java.math.BigInteger

/**
 * Fetch the base fee for [currency] on [autoCompleteEditText] and the node's maximum priority fee
 * ("eth_maxPriorityFeePerGas") for the address that [currency] resolves there.
 */
suspend fun GasEstimator.fetchFees(
    currency: Token2,
    autoCompleteEditText: Network
): Fees {
    // The base fee is fetched first and the priority fee after it. If either call throws, the
    // exception propagates and no partial Fees is returned.
    val baseFee = this.quoteFeeInCurrency(currency, autoCompleteEditText)
    val address = currency.addresses.addressFor(autoCompleteEditText)
    val params = arrayOf<RpcParam>(StringParam(address.toHexString(), 0))
    // The resolved address is the single parameter, and the reply is decoded with decodeUInt.
    val maxPriorityFee: BigInteger = callWithDefaultRetries(
        this.node,
        JsonRpcRequest(
            "eth_maxPriorityFeePerGas",
            params.map { it.toJson() }.toTypedArray(),
            AbiSignature::decodeUInt
        )
    )
    return Fees(baseFee, maxPriorityFee)
}
