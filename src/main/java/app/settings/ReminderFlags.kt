package app.settings

/** Whether the engagement reminders run at all; when false no reminder is shown or scheduled. */
object ReminderFlags {
    const val enabled: Boolean = true
}
