package app.velmerix.ui

/** What the user did with a posted notification. */
enum class NotificationInteraction {
    OPEN_APP,
    DISMISS,
}
