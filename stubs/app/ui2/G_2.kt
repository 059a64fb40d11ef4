// Stands in for kotlin.time's Long.toDuration(unit) in compiled form (the Duration as its raw Long; compiled name G_2.b0); hands on to the real Duration.
package app.ui2

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object G_2 {
    @JvmStatic
    fun b0(value: Long, unit: DurationUnit): Long = yc.b_2.raw(value.toDuration(unit))
}
