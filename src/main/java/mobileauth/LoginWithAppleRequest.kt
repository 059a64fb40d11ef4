/*
 * Serializable request body that holds a single credential string.
 */
package mobileauth

import kotlinx.serialization.Serializable

@Serializable
data class LoginWithAppleRequest(
    val credential: String,
)
