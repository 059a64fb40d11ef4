/*
 * Builds and sends the start request that subscribes this device to the push service. It reads the
 * stored token and the install time. It then assembles the body from the shared identity fields,
 * locale and country, and sends it on the CPU dispatcher. An unsuccessful HTTP response is
 * reported as non-fatal, and an exception held in the Result is logged.
 */
package app.push

import app.concurrent.toHttpError
import app.inject.BuildConstants
import app.locale.LocaleInfo
import app.logging.BaseLogger
import app.util5.AppHelpers
import de.jensklingenberg.ktorfit.Response
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import support.PlatformAdapter
import kotlin.time.Duration.Companion.milliseconds

class PnsSubscribeAction(
    private val service: PnsService,
) {
    suspend operator fun invoke() {
        val reqId = PlatformAdapter.randomUuid().toString()

        val gcmRegistrationId = service.pnsRepository.dataFlow.first().fcmToken
        val appInstallTime = service.appDataRepository.cache.first().appInstallTime
        // Days since install, capped at 31: an install 40 days ago gives 31, and one 3 days ago
        // gives 3. A zero install time, or a clock earlier than the install time, gives null, and
        // the field is then left out of the body.
        val daysSinceInstall = if (appInstallTime != 0L) {
            val nowMs = System.currentTimeMillis()
            if (nowMs >= appInstallTime) {
                (nowMs - appInstallTime).milliseconds.inWholeDays.coerceAtMost(31)
            } else {
                null
            }
        } else {
            null
        }
        val requestJson = buildJsonObject {
            // buildJsonObject is inline, so this suspend call can run inside the builder lambda.
            service.setAuthParams(this)
            put("action", "start")
            put("versionName", "2025.30.822356")
            put(
                "locale",
                LocaleInfo().locale.let { locale ->
                    val country = locale.getCountry()
                    // A locale with language en and country US yields en_US. A blank country
                    // yields just en.
                    if (country.isNotBlank()) {
                        "${locale.getLanguage()}_$country"
                    } else {
                        locale.getLanguage()
                    }
                },
            )
            val country = service.resolveCountryCode()
            // A null country code sends the (detect) placeholder instead.
            put("country", country ?: "(detect)")
            put("region", "(detect)")
            put("city", "(detect)")
            put("systemName", BuildConstants.platform.toString().lowercase())
            put("reqId", reqId)
            daysSinceInstall?.let { put("daysSinceInstall", it) }
            // A blank token is left out rather than sent as an empty value.
            if (gcmRegistrationId.isNotBlank()) {
                put("gcmRegistrationId", gcmRegistrationId)
            }
        }
        val request = PnsRequest(
            action = PnsAction.START,
            params = requestJson,
        )
        // Send request.
        val response = AppHelpers.runSuspendCatching(false) {
            // Reading value builds the config on first access.
            val config = service.requestSender.value
            withContext(config.dispatchers.cpuDispatcher) {
                SendRequestAction(
                    request = request,
                    config = config,
                ).invoke()
            }
        }
        (response.getOrNull() as? Response<*>)?.takeUnless { it.isSuccessful }?.run {
            val error = this.toHttpError()
            service.exceptionReporter.reportNonFatal(error)
        }
        response.exceptionOrNull()?.run {
            BaseLogger.DEFAULT.withTag("PnsService").error("Failed to subscribe client to PNS", this)
        }
    }
}
