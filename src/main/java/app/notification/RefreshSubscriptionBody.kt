/*
 * Request body for refreshing a subscription, sent as push_token, account and protocol_version,
 * with the last defaulting to 2.
 */
package app.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RefreshSubscriptionBody(
    @SerialName(value = "push_token") public val token: String,
    public val account: String,
    @SerialName(value = "protocol_version") public val protocolVersion: Int = 2,
) {
    public companion object
}
