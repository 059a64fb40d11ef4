package currency

import app.math.BigDecimals
import app.math.BigIntegers
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * A single definition of rounding for money conversions.
 *
 * Uses banker's rounding (round half to even).
 */
object MoneyRounding {
  /** The rounding mode used on all fixed-scale conversions. */
  val roundingMode: RoundingMode
    get() = RoundingMode.HALF_EVEN

  /** Rescale [value] from [fromScale] to [toScale], rounding when the scale is reduced. */
  fun rescale(fromScale: Int, toScale: Int, value: BigInteger): BigInteger {
    val delta = toScale - fromScale
    return when {
      // Example: 12350 from scale 4 to 2 is 123.50, which rounds half-even to 124.
      delta < 0 ->
        BigDecimal(value).scaleByPowerOfTen(delta).setScale(0, roundingMode).toBigIntegerExact()
      delta > 0 -> value * BigIntegers.TEN.pow(delta)
      else -> value
    }
  }

  /** Exact half of one unit at [scale]. */
  fun halfUnit(scale: Int): BigDecimal {
    // A half unit is only the tie point under HALF_EVEN, so this fails if the mode changes.
    check(roundingMode == RoundingMode.HALF_EVEN)
    // Scale 2 gives 0.005; dividing by 2 always terminates.
    val halfUnit = BigDecimals.ONE.scaleByPowerOfTen(-scale).divide(BigDecimal.valueOf(2))
    return halfUnit
  }

  /** The decimal value of [money]: its minor units at the currency's scale. */
  fun toDecimal(money: Money2): BigDecimal = BigDecimal(money.amount, money.currency.decimals())

  /** Convert a decimal to minor units for [currency] using the single rounding mode. */
  fun toMinorUnits(decimal: BigDecimal, currency: Amount): BigInteger =
    decimal.scaleByPowerOfTen(currency.decimals()).setScale(0, roundingMode).toBigIntegerExact()
}
