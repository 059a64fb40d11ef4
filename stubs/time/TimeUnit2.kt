// Stands in for kotlin.time.DurationUnit under a renamed name (DAYS read as a static field from Java); hands on to the real DurationUnit.
package time

import kotlin.time.DurationUnit

object TimeUnit2 {
    @JvmField
    val DAYS: DurationUnit = DurationUnit.DAYS
}
