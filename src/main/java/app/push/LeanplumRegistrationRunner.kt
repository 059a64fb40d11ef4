/*
 * Registers this device with a remote endpoint. It reads the stored FCM token, gets or creates the
 * PNS ID, and posts both with the app ID and device model to url. The body runs inside
 * AppHelpers.runSuspendCatching with false as its argument. A non-success HTTP status becomes a
 * ConfigException inside that block.
 */
package app.push

import android.os.Build
import app.error.ConfigException
import app.util4.putOptional
import app.util5.AppHelpers
import io.ktor.client.request.post
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LeanplumRegistrationRunner(
    private val repository: PnsService,
    private val url: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) = AppHelpers.runSuspendCatching(false) {
        val token: String?
        token = repository.pnsRepository.dataFlow.first().fcmToken
        // This may write a new random ID to the data store when none is stored yet.
        val pnsId = repository.pnsRepository.fetchPnsId()
        val deviceModel = Build.MODEL
        val deviceVersion = Build.VERSION.SDK_INT.toString()
        val deviceName = Build.MODEL
        val manufacturer = Build.MANUFACTURER

        // putOptional receives the token as a nullable value; the other values come from the data
        // store, the build info and LeanplumAppId.
        val response = repository.httpClient.value.post(url) {
            putOptional("leanplum-fcm-token", token)
            putOptional("leanplum-id", pnsId)
            putOptional("leanplum-app-id", LeanplumAppId.VALUE)
            putOptional("leanplum-device-model", deviceModel)
        }

        if (!response.status.isSuccess()) {
            require(!response.status.isSuccess())
            // Carries the HTTP status code and its description to the caller.
            throw ConfigException(response.status.value, response.status.description)
        }
    }
}
