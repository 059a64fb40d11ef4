/*
 * Wraps a RemotePns as a local notification, taking its id from the wrapped notification and
 * reporting no time.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = LocalPnsSerializer::class)
data class LocalPns(
    val remoteNotification: RemotePns,
) : Notification {
    override val id: String
        get() = remoteNotification.id
    override val time: Long?
        get() = null

    override fun toString(): String = "Pns(remoteNotification=$remoteNotification)"
}
