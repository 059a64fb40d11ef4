/*
 * Remote push notification with id, title, message and optional image URL and action.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = RemotePnsSerializer::class)
class RemotePns(
    val id: String,
    val title: String,
    val message: String,
    val imageUrl: String?,
    val action: PushMessageAction?
) : RemoteNotification
