/*
 * Wraps a remote off-chain notification and takes its id from it. It also holds a nullable time
 * that starts as null and is set after construction.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable
public data class OffChainUpdate(public val remoteNotification: OffChainUpdate2) : Notification {
    public override var time: Long? = null
        set(value) {
            field = value
        }

    public override val id: String
        get() = this.remoteNotification.id

    public companion object
}
