/*
 * Serializable payload holding an error field and a message.
 */
package app.velmerix.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(val error: String, val message: String) {

    companion object
}
