package app.swap

import app.fees.Address2

/** One step of a swap route (SwapEstimate.path): the exchange provider, the exchange's id in hex and the two tokens. */
data class SwapHop(
    val exchangeProvider: Address2,
    val exchangeId: ExchangeId,
    val tokenIn: Address2,
    val tokenOut: Address2,
) {
    data class ExchangeId(val value: String)
}
