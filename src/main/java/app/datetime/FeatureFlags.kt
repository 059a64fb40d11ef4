package app.datetime

/** Date and time choices of the engagement reminder scheduling. */
object FeatureFlags {
    /** Scheduled times are logged as ISO instants rather than as java.util.Date strings. */
    const val instantEnabled: Boolean = true

    /** When true the next reminder is due at the start of the next day in the system zone; otherwise at noon of the next day. */
    const val zoneAwareScheduling: Boolean = false
}
