/*
 * Lets numbers that count as fake bypass real verification when fake auth is enabled, issuing a
 * locally computed token. Returns null in every other case.
 */
package devmode.phone

import app.coroutines.DispatcherProvider
import app.locale.LocaleInfo
import app.util4.sha256OfString
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.withContext

class FakePhoneAuthService(
        private val fakePhoneAuth: PepperConfig,
        private val dispatchers: DispatcherProvider
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun verifyPhoneNumber(phoneNumber: String): AuthResult? {
        if (fakePhoneAuth.isEnabled && phoneNumber.isFakeNumber()) {
            val token = withContext(dispatchers.unconfinedDispatcher()) {
                val secret = fakePhoneAuth.pepper
                // Throws IllegalStateException when the pepper is empty, instead of producing a
                // token.
                check(secret.isNotEmpty()) { "Fake auth secret not configured" }
                // The UTC zone and the fixed English locale keep the date part identical on every
                // device, so the token changes only once per UTC day.
                val date = SimpleDateFormat("yyyy-MM-dd", LocaleInfo.ENGLISH.locale)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(System.currentTimeMillis())
                // The token is the hex SHA-256 of "date_pepper_number", so the same pepper and
                // number give the same token all day.
                sha256OfString("${date}_${secret}_$phoneNumber").toHexString()
            }
            return VerifiedAuth(
                    "DevMode",
                    token
            )
        }
        return null
    }
}
