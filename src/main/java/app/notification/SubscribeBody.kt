/*
 * Request body for a push subscription; SubscribeBodySerializer defines its wire form, and
 * protocolVersion defaults to 2.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = SubscribeBodySerializer::class)
data class SubscribeBody(
    val token: String,
    val coinType: Int,
    val chainId: Long,
    val account: String,
    val product: String,
    val protocolVersion: Int = 2,
)
