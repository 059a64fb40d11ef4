// Stands in for kotlin.time's monotonic time source under a renamed name: hands on to kotlin.time.TimeSource.Monotonic.
package timing

import kotlin.time.TimeSource

object MonotonicClock {
    @JvmStatic
    fun markNow(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
}
