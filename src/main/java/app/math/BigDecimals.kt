/*
 * Shared BigDecimal constants for zero and one, built with valueOf.
 */
package app.math

import java.math.BigDecimal

object BigDecimals {
    val ZERO = BigDecimal.valueOf(0L)
    val ONE = BigDecimal.valueOf(1L)
}
