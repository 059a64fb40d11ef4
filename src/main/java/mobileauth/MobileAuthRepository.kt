/*
 * Runs mobile-auth API work on the CPU dispatcher and returns each outcome as a Result built by
 * runSuspendCatching. Four methods hand off to helper objects constructed with this repository and
 * their inputs, then invoke them. The other two call the API directly: they build a request body,
 * throw via toHttpError on an unsuccessful response, and require a non-null body before mapping
 * it.
 */
package mobileauth

import app.concurrent.toHttpError
import app.coroutines.DispatcherProvider
import app.inject.AppConfiguration as AppConfig
import app.locale.LocaleInfo
import app.util5.runSuspendCatching
import devmode.phone.Country
import kotlinx.coroutines.withContext

class MobileAuthRepository(
    internal val api: MobileAuthApiProvider,
    private val dispatchers: DispatcherProvider,
    private val config: AppConfig
) {

    /**
     * Each delegating method creates a fresh helper per call and invokes it at once, so no helper
     * is kept between calls.
     */
    suspend fun submitRequest(phoneNumber: Country) = withContext(dispatchers.cpuDispatcher) {
        runSuspendCatching {
            FetchSessionToken(this@MobileAuthRepository, phoneNumber)()
        }
    }

    suspend fun getVerificationMethods(phoneNumber: String) = withContext(dispatchers.cpuDispatcher) {
        runSuspendCatching {
            SendCodeRequest2(this@MobileAuthRepository, phoneNumber)()
        }
    }

    suspend fun loginWithGoogle(credential_: String, projectId: String) = withContext(dispatchers.cpuDispatcher) {
        runSuspendCatching {
            VerifyCodeRequest(this@MobileAuthRepository, credential_, projectId)()
        }
    }

    suspend fun getBackendStatus(token: String) = withContext(dispatchers.cpuDispatcher) {
        runSuspendCatching {
            // Here the helper runs through invokeSuspend rather than the invoke operator that the
            // other three delegating methods use.
            RefreshRequestContinuation(this@MobileAuthRepository, token).invokeSuspend()
        }
    }

    suspend fun fetchLocalizedToken(credential: String, clientType: String, backend: String?) = withContext(dispatchers.cpuDispatcher) {
        runSuspendCatching {
            val locale = LocaleInfo()
            val tokenApi = api.getApi()
            // Language tag like "en-US"; just the language without a country, "en" when both are blank
            val localizedCredential = "${locale.locale.language.lowercase()}-${locale.locale.country.uppercase()}".let {
                // The both-blank case must be checked before the country-blank case, or a blank
                // language with a blank country would yield an empty tag; for example "fr" with
                // "CA" gives "fr-CA", and "fr" alone gives "fr".
                when {
                    locale.locale.country.uppercase().isBlank() && locale.locale.language.lowercase().isBlank() -> "en"
                    locale.locale.country.uppercase().isBlank() -> locale.locale.language.lowercase()
                    else -> it
                }
            }
            val body = SendCodeRequest(credential, clientType, localizedCredential, backend)
            val response = tokenApi.fetchMethods(body)
            if (!response.isSuccessful) {
                throw response.toHttpError()
            }
            // A successful response with no body fails here with IllegalArgumentException from
            // requireNotNull.
            requireNotNull(response.body())
        }
    }

    suspend fun loginWithBackend(code: String, session: String): Result<MobileAuthTokenWithBackend> = withContext(dispatchers.cpuDispatcher) {
        runSuspendCatching {
            // The flag is read once so that the same value picks the API and the backend label.
            val isStaging = api.isStaging()
            val tokenApi = api.callFor(isStaging)
            val response = tokenApi.fetchItem(request = SubmitCodeRequest(code, session))
            if (!response.isSuccessful) {
                throw response.toHttpError()
            }
            requireNotNull(response.body()).run {
                val backend = when {
                    isStaging -> "MobileAuthStaging"
                    else -> "MobileAuth"
                }
                MobileAuthTokenWithBackend(
                    token = token,
                    backend = backend
                )
            }
        }
    }
}
