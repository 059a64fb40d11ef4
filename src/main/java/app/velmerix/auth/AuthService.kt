/*
 * Runs the challenge and token steps on the CPU dispatcher. fetchAuthToken wraps the challenge in
 * JSON, then Base64-encodes it and the key id. It joins the two with a dot and posts them for the
 * address's hex string.
 */
package app.velmerix.auth

import app.coroutines.DispatcherProvider
import app.encoding.encodeBase64
import app.fees.Address2 as Address
import app.concurrent.toHttpError
import app.util5.runSuspendCatching as catching
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class AuthService(val api: AuthApi, private val dispatchers: DispatcherProvider, private val json: Json) {

    suspend fun fetchChallengeMessage(): Result<String> = withContext(dispatchers.cpuDispatcher) {
        ChallengeRequestLambda(this@AuthService).invoke(this)
    }

    suspend fun fetchAuthToken(tokenSource: Address, challengeMessage: String, keyId: String): Result<String> = withContext(dispatchers.cpuDispatcher) {
        catching(false) {
            val address = tokenSource.toHexString()
            // A challenge of "abc" becomes {"message":"abc"} before encoding.
            val data = json.encodeToString(ChallengeJson.serializer(), ChallengeJson(challengeMessage))
            val signature = "${encodeBase64(11, data.toByteArray(Charsets.UTF_8))}.${encodeBase64(11, keyId.toByteArray(Charsets.UTF_8))}"
            val response = api.exchangeSignature(address, SignatureJson(signature))
            if (!response.isSuccessful) {
                throw response.toHttpError()
            }
            // A successful response with no body throws here.
            requireNotNull(response.body()).token
        }
    }

}
