// Stands in for kotlin.time's convertDurationUnit (compiled name e.b); hands on to java.util.concurrent.TimeUnit as the JVM stdlib does.
package yc

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object e {
    @JvmStatic
    fun b(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}
