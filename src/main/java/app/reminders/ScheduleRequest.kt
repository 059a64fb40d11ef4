package app.reminders

/** The last engagement reminder shown: when ([timestamp], epoch milliseconds) and which ([reminderIndex]). */
data class ScheduleRequest(val timestamp: Long, val reminderIndex: Int)
