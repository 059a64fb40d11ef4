/*
 * Pairs a notification channel kind with its string id.
 */
package app.velmerix.ui

data class NotificationChannelData(
    val kind: NotificationChannelKind,
    val id: String,
)
