package app.fees

import app.math.BigIntegerSerializer
import app.math.BigIntegers
import currency.MoneyRounding
import currency.Token2
import currency.Token3
import java.math.BigInteger
import kotlinx.serialization.Serializable

/**
 * maxTotal is worked out once, at construction, from maxPerGas times amount; copy() with new
 * values works it out again.
 */
@Serializable
data class Fee(
    val currency: Token2,
    @Serializable(with = BigIntegerSerializer::class) val maxPriorityPerGas: BigInteger? = null,
    @Serializable(with = BigIntegerSerializer::class) val maxPerGas: BigInteger? = null,
    @Serializable(with = BigIntegerSerializer::class) val amount: BigInteger? = null,
) {
    // Zero unless both the per-gas price and the amount are known.
    val maxTotal: Token3 = Token3(
        currency.scaleAmount(if (maxPerGas != null && amount != null) maxPerGas * amount else BigIntegers.ZERO),
        currency,
    )
}

/**
 * Gas prices in a fee currency are quoted with 18 decimals; the total is brought to the token's own
 * decimals.
 */
internal fun Token2.scaleAmount(value: BigInteger): BigInteger =
    MoneyRounding.rescale(fromScale = 18, toScale = decimals, value = value)
