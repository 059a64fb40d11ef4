package app.velmerix.auth

import de.jensklingenberg.ktorfit.Response

/** The wallet backend's challenge endpoints: fetch a challenge, exchange its signature for a bearer token. */
interface AuthApi {
    suspend fun fetchChallenge(): Response<ChallengeJson>

    suspend fun exchangeSignature(id: String, body: SignatureJson): Response<TokenJson>
}
