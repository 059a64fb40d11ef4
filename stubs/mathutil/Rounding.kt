// Stands in for kotlin.math's roundToInt under a renamed holder; hands on to it.
package mathutil

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
