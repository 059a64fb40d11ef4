package app.datetime

/** Formats timestamps (milliseconds) for the screens; [AndroidDateFormatter] is the app's one. Callers use a few names for each. */
interface ChainRegistry {
    fun formatDateTime2(value: Long): String

    fun formatRelativeTime(value: Long, now: Long): String

    fun format(value: Long): String = formatDateTime2(value)

    fun formatDateTime(value: Long): String = formatDateTime2(value)

    fun formatTime(value: Long, now: Long): String = formatRelativeTime(value, now)

    fun formatRelative(value: Long, now: Long): String = formatRelativeTime(value, now)
}
