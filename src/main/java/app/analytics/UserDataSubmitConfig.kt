package app.analytics

import kotlin.time.Duration.Companion.hours

/** How user data is resubmitted: unchanged data is sent again only once this interval has passed. */
object UserDataSubmitConfig {
    val resubmitInterval = 24.hours
}
