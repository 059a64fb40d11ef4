/*
 * Request body pairing the old push token with its replacement.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = UpdateSubscriptionBodySerializer::class)
data class UpdateSubscriptionBody(val oldToken: String, val newToken: String)
