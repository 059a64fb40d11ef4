package app.notification

// A notification as shown on the device, built from a remote one or posted locally.
sealed interface Notification {
    val id: String
    val time: Long?
}
