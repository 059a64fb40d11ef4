/*
 * Serializable request body that carries the challenge message string.
 */
package app.velmerix.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeJson(val message: String) {

    companion object

}
