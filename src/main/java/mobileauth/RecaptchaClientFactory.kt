/*
 * Creates reCAPTCHA clients per site key, caches each one, and uses them to produce login tokens.
 * obtainClient looks up or creates the client on the immediate dispatcher, then runs execute on
 * the CPU dispatcher and returns the token string.
 */
package mobileauth

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class RecaptchaClientFactory(
    private val app: Application,
    private val dispatchers: DispatcherProvider
) : RecaptchaClientProvider {

    private val clientCache = mutableMapOf<String, RecaptchaTokenProvider>()

    override suspend fun obtainClient(siteKey: String): String {

        val tokenProvider = withContext(dispatchers.immediateDispatcher) {
            // On a miss the client is created and stored, so later calls with the same key reuse
            // it; if creation throws, nothing is stored.
            clientCache[siteKey] ?: createClient(siteKey)
                .also {
                    clientCache[siteKey] = it
                }
        }
        return withContext(dispatchers.cpuDispatcher) {
            tokenProvider.execute()
        }
    }

    suspend fun createClient(siteKey: String): RecaptchaTokenProvider {
        return RecaptchaTokenProvider(
            Recaptcha.fetchClient(app, siteKey)
        )
    }
}
