package app.datetime

/** Date and time choices of the engagement reminder scheduling. */
object FeatureFlags {
    /** Scheduled times are logged as ISO instants rather than as java.util.Date strings. */
    const val instantEnabled: Boolean = true

    /** The next reminder is due at noon of the next day either way; when true it is worked out with kotlinx-datetime in the system zone, otherwise with java.util.Calendar. */
    const val zoneAwareScheduling: Boolean = false
}
