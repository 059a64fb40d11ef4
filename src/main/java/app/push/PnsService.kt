/*
 * Gathers what the push-service actions need and gives them helpers to call while building
 * requests. An action receives this service and calls setAuthParams and resolveCountryCode inside
 * its JSON builder. It then reads requestSender to get the API client and dispatchers. The two
 * public entry points switch to the unconfined dispatcher and hand the service to a runner or call
 * object, which returns a Result.
 */
package app.push

import app.account.sync.AccountProvider
import app.appdata.AppDataRepository
import app.coroutines.DispatcherProvider
import app.di2.ExceptionReporter
import app.locale2.GetCountryCodesUseCase
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class PnsService(
    private val mainScope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    val exceptionReporter: ExceptionReporter,
    val pnsRepository: PnsRepository,
    val accountProvider: AccountProvider,
    val getCountryCodesUseCase: GetCountryCodesUseCase,
    val appDataRepository: AppDataRepository,
    val requestSender: Lazy<PnsClientConfig>,
    val httpClient: Lazy<HttpClient>,
) {

    /**
     * Writes the identity fields every request shares. The fetched id fills both userId and
     * deviceId, so the two always carry the same value.
     */
    suspend fun setAuthParams(builder: JsonObjectBuilder) {
        val pnsId = pnsRepository.fetchPnsId()
        with(builder) {
            put("appId", LeanplumAppId.APP_ID)
            put("userId", pnsId)
            put("deviceId", pnsId)
            put("clientKey", LeanplumAppId.CLIENT_KEY)
            put("apiVersion", "5.8.1")
        }
    }

    suspend fun resolveCountryCode(): String? {
        // Takes only the first account emission, so it does not wait for later changes. A null
        // account passes a null phone to the use case.
        val account = accountProvider.accountFlow.first()
        val phone = account?.phoneNumber
        val codes = getCountryCodesUseCase(phone)
        return codes.firstAvailable()
    }

    suspend fun unsubscribe(
        pnsId: String,
    ): Result<Unit> = withContext(dispatchers.unconfinedDispatcher) {
        LeanplumRegistrationRunner(
            repository = this@PnsService,
            url = pnsId,
        ).invoke(this)
    }

    suspend fun setDeviceAttributes(
        gcmRegistrationId: String,
    ): Result<Boolean> = withContext(dispatchers.unconfinedDispatcher) {
        SetDeviceAttributesCall(
            service = this@PnsService,
            gcmRegistrationId = gcmRegistrationId,
        ).invoke()
    }
}
