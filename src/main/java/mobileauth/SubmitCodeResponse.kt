/*
 * Serializable model with a single token string, under a fixed serial name.
 */
package mobileauth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.model.mobileauth.SubmitCodeResponse")
data class SubmitCodeResponse(
    val token: String,
) {
    companion object
}
