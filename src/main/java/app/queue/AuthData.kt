/*
 * Plain type-and-token pair, encoded and decoded through AuthDataSerializer.
 */
package app.queue

import kotlinx.serialization.Serializable

@Serializable(with = AuthDataSerializer::class)
data class AuthData(
    val type: String,
    val token: String
)
