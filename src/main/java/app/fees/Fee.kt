package app.fees

import app.math.BigIntegers
import app.numbers.mul
import currency.NamedNetworkCurrency2
import currency.Token3
import java.math.BigInteger
import kotlinx.serialization.Serializable

/**
 * maxTotal is worked out once, at construction, from maxPerGas times amount; copy() with new
 * values works it out again.
 */
@Serializable
data class Fee(
    val currency: NamedNetworkCurrency2,
    val maxPriorityPerGas: BigInteger? = null,
    val maxPerGas: BigInteger? = null,
    val amount: BigInteger? = null,
) {
    // Zero unless both the per-gas price and the amount are known.
    val maxTotal: Token3 = Token3(
        currency.scaleAmount(if (maxPerGas != null && amount != null) maxPerGas.mul(amount) else BigIntegers.ZERO),
        currency,
    )
}
