package app.notification

import kotlinx.serialization.Serializable

/**
 * TransferSerializer lists these properties plus the body property time. Keep the two in step.
 */
@Serializable(with = TransferSerializer::class)
data class Transfer(
    val amount: String,
    val localAmount: String?,
    val isBoost: Boolean = false,
    val isReward: Boolean = false,
    val remoteNotification: Transfer2,
) : Notification {
    // Declared in the body so it stays out of equals, hashCode and toString.
    override var time: Long? = null

    /**
     * Depends only on remoteNotification.txHash. Amount and flags do not affect it.
     */
    override val id: String get() = "tx#${remoteNotification.txHash}"
}
