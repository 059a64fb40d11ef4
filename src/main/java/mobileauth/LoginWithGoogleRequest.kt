/*
 * Serializable request body carrying a credential string and a project id.
 */
package mobileauth

import kotlinx.serialization.Serializable

@Serializable
data class LoginWithGoogleRequest(
    val credential: String,
    val projectId: String,
)
