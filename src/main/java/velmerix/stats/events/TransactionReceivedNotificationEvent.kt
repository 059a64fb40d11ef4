package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class TransactionReceivedNotificationEvent(
    val tokenReceived: TokenWithAmount? = null,
    val localModeEnabled: Boolean? = null,
    val localCurrency: String? = null,
    val localAmount: String? = null,
) {
    /**
     * An empty companion still lets extension functions be declared on the companion.
     */
    companion object { }
}
