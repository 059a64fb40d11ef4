/*
 * Pairs the access token with the refresh token for storage.
 */
package mobileauth

data class BearerTokens(val accessToken: String, val refreshToken: String)
