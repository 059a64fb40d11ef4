package mobileauth

/**
 * Pairs an auth token with the label of the backend it came from.
 */
data class MobileAuthTokenWithBackend(val token: String, val backend: String)
