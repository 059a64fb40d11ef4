package app.ui2

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Static helpers of the recovered code. */
object ComposeHelpers {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    /** value in unit as a Duration in compiled form (its raw Long). */
    @JvmStatic
    fun durationOfInt(value: Int, unit: DurationUnit): Long = yc.b_2.raw(value.toDuration(unit))
}
