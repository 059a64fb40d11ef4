package app.reminders

import kotlin.time.Duration

/** When the next engagement alarm is due: [time] in epoch milliseconds, and the window around it (zero for an exact alarm). */
data class TimeRange(val time: Long, val window: Duration)
