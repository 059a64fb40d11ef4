package app.auth2

import app.velmerix.auth.AuthService

/** Fetches a challenge from the backend for the AuthToken screen to sign. */
internal class TokenFetcher(private val authService: AuthService) {
    suspend fun fetchToken(): Result<Challenge> =
        authService.fetchChallengeMessage().map { message ->
            Challenge(message = message, expiresAt = System.currentTimeMillis() + CHALLENGE_LIFETIME_MILLIS)
        }

    private companion object {
        // How long a fetched challenge is reused before a new one is fetched.
        const val CHALLENGE_LIFETIME_MILLIS = 5 * 60 * 1000L
    }
}
