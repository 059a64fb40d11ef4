package app.velmerix.ui

/** The app's notification channels: transactions and updates, engagement reminders, push-service campaigns. */
enum class NotificationChannelKind {
    GENERAL,
    ENGAGEMENT,
    PNS,
}
