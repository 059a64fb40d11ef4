/*
 * Builds a mobile-auth API client on each call: it reads the staging switch from stored
 * preferences, picks the matching base URL and wraps the Ktorfit instance in TokenApiClient. Every
 * client built shares one JSON-content copy of the HttpClient.
 */
package mobileauth

import app.settings.PreferencesReader
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.first

/**
 * The mobile-auth client on the app's HttpClient: the staging backend when the developer setting
 * useMobileAuthStaging is on, else production. Its request bodies go out as JSON.
 */
class MobileAuthApiProvider(
    private val preferencesReader: PreferencesReader,
    private val httpClient: HttpClient,
    private val productionUrl: String = PRODUCTION_URL,
    private val stagingUrl: String = STAGING_URL,
) {
    /**
     * Ktor's config copies httpClient and makes JSON the default content type; lazy makes that
     * copy once, on first use, and leaves the injected client unchanged.
     */
    private val jsonClient by lazy { httpClient.config { defaultRequest { contentType(ContentType.Application.Json) } } }

    /**
     * Reads only the first emitted preferences, and a null or false setting selects production.
     */
    suspend fun isStaging(): Boolean = preferencesReader.preferencesFlow.first().useMobileAuthStaging == true

    suspend fun callFor(): MobileAuthApi = callFor(isStaging())

    fun callFor(isStaging: Boolean): MobileAuthApi = TokenApiClient(
        Ktorfit.Builder()
            .httpClient(jsonClient)
            .baseUrl(if (isStaging) stagingUrl else productionUrl)
            .converterFactories(ResponseConverterFactory())
            .build(),
    )

    suspend fun getApi(): MobileAuthApi = callFor()

    suspend fun provide(): MobileAuthApi = callFor()

    companion object {
        const val PRODUCTION_URL = "https://mobile-auth.api.example/"
        const val STAGING_URL = "https://mobile-auth-staging.api.example/"
    }
}
