package mobileauth

import kotlinx.serialization.Serializable

/**
 * The token pair the backend hands out on login and on refresh.
 */
@Serializable
data class SessionKeys(
    val accessToken: String,
    val refreshToken: String,
)
