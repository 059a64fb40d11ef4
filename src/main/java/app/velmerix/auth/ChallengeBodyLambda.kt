package app.velmerix.auth

import app.concurrent.toHttpError

/**
 * Fetches the challenge and returns its value; an unsuccessful response is thrown as the error built from it.
 */
class ChallengeBodyLambda(val service: AuthService) : suspend () -> String {
    override suspend operator fun invoke(): String {
        val response = (service.api.fetchChallenge())
        if (response.isSuccessful) {
            // A successful response without a body throws IllegalArgumentException from
            // requireNotNull.
            return (requireNotNull((response.body()))).message
        } else {
            // Any unsuccessful response is thrown as the converted error, so the caller never
            // receives an empty value.
            throw response.toHttpError()
        }
    }
}
