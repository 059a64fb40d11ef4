/*
 * Queue request body whose authData and referrer are nullable, encoded via QueueBodySerializer.
 */
package app.queue

import kotlinx.serialization.Serializable

@Serializable(with = QueueBodySerializer::class)
data class QueueBody(
    val account: String,
    val phoneNumber: String,
    val authData: AuthData?,
    val referrer: String?,
    val cid: String
)
