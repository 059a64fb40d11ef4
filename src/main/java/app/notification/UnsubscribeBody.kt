/*
 * Request body pairing a push token with an optional account name.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = UnsubscribeBodySerializer::class)
data class UnsubscribeBody(val token: String, val account: String?)
