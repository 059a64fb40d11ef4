package mobileauth

import app.settings.PreferencesReader
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first

/**
 * The mobile-auth client on the app's HttpClient: the staging backend when the developer setting
 * useMobileAuthStaging is on, else production.
 */
class MobileAuthApiProvider(
    private val preferencesReader: PreferencesReader,
    private val httpClient: HttpClient,
    private val productionUrl: String = "https://mobile-auth.api.example/",
    private val stagingUrl: String = "https://mobile-auth-staging.api.example/",
) {
    suspend fun isStaging(): Boolean = preferencesReader.preferencesFlow.first().useMobileAuthStaging == true

    suspend fun callFor(): MobileAuthApi = callFor(isStaging())

    fun callFor(isStaging: Boolean): MobileAuthApi = TokenApiClient(
        Ktorfit.Builder()
            .httpClient(httpClient)
            .baseUrl(if (isStaging) stagingUrl else productionUrl)
            .converterFactories(ResponseConverterFactory())
            .build(),
    )

    suspend fun getApi(): MobileAuthApi = callFor()

    suspend fun provide(): MobileAuthApi = callFor()
}
