/*
 * Handles queue operations. submitQueue and fetchStatus switch to the cpu dispatcher and delegate
 * to coroutine objects that return a Result. callApi performs the actual submit request: it
 * obtains the API, builds a QueueBody from the caller's values plus optional auth data and an
 * installation id, and throws on an unsuccessful response. Address lookups are delegated to the
 * injected AddressLookup.
 */
package app.queue

import app.concurrent.toHttpError
import app.coroutines.DispatcherProvider
import devmode.phone.AuthToken
import kotlinx.coroutines.withContext

class QueueRepository(
    val apiProvider: ApiProvider,
    private val dispatchers: DispatcherProvider,
    private val installationIdProvider: InstallationIdProvider,
    private val addressLookup: AddressLookup,
) : AddressLookup by addressLookup {
    suspend fun callApi(
        serverUrl: String,
        chatId: String,
        token: AuthToken?,
        language: String,
    ): QueueResponse {
        val api = apiProvider.provideApi()
        // With a null token, no auth data is sent; otherwise the token's backend and token become
        // the AuthData type and token.
        val authPayload = token?.let { AuthData(type = it.backend, token = it.token) }
        // The installation id is loaded on the provider's own unconfined dispatcher rather than
        // the caller's.
        val installationId = withContext(installationIdProvider.dispatchers.unconfined) {
            installationIdProvider.loadInBackground()
        }
        val response = api.submit(
            QueueBody(
                account = serverUrl,
                phoneNumber = chatId,
                authData = authPayload,
                referrer = language,
                cid = installationId,
            ),
        )
        if (response.isSuccessful) {
            // A successful response with a null body fails here with IllegalArgumentException.
            return requireNotNull(response.body())
        } else {
            throw response.toHttpError()
        }
    }

    suspend fun submitQueue(
        serverUrl: String,
        chatId: String,
        token: AuthToken?,
        language: String,
    ): Result<QueueResponse> = withContext(dispatchers.cpu) {
        // This reaches callApi through QueueRequestCoroutine and turns anything callApi throws
        // into a failed Result.
        QueueSubmitCoroutine(
            repository = this@QueueRepository,
            serverUrl = serverUrl,
            chatId = chatId,
            token = token,
            language = language,
        ).invoke()
    }

    suspend fun fetchStatus(queueId: String): Result<QueueStatus> = withContext(dispatchers.cpu) {
        FetchStatusCoroutine(
            repository = this@QueueRepository,
            queueId = queueId,
        ).invoke()
    }
}
