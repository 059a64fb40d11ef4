/*
 * Off-chain update notification with three required strings, serialized by
 * OffChainUpdateSerializer2 and printed with its field values.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = OffChainUpdateSerializer2::class)
data class OffChainUpdate2(
    val id: String,
    val title: String,
    val message: String
) : RemoteNotification {
    override fun toString(): String = "OffChainUpdate(id=$id, title=$title, message=$message)"
}
