package app.ui2

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Static helpers of the recovered code. */
object ComposeHelpers {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
