/*
 * Shared BigInteger constants, each made through of, which wraps BigInteger.valueOf.
 */
package app.math

import java.math.BigInteger

object BigIntegers {
    val ZERO = of(0L)
    val ONE = of(1L)
    val TWO = of(2L)
    val TEN = of(10L)

    fun of(value: Long): BigInteger = BigInteger.valueOf(value)
}
