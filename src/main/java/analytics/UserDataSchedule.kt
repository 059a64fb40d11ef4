package analytics

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** The periodic submitUserData work's repeat: every 15 minutes, as app/analytics/UserDataSubmitAction enqueues it. */
object UserDataSchedule {
    val initialDelay: Duration = 15.minutes
}
