package mobileauth

import app.error.ConfigException
import devmode.phone.InvalidCode
import devmode.phone.OtherFailure
import devmode.phone.PhoneResult
import devmode.phone.TooManyAttempts
import devmode.phone.TooManyRequests

/** The one method offered where the backend is not asked (an unknown country): the device's native phone auth, which needs no backend method name. */
val fallbackVerificationMethod = MobileAuthVerificationMethod("", MobileAuthVerificationType.NATIVE_TOP_UP)

/**
 * Only ConfigException codes 429, 409 and 403 get their own results. Every other code or throwable
 * becomes OtherFailure.
 */
fun Throwable.toErrorState(): PhoneResult {
    return when (this) {
        is ConfigException -> when (code) {
            429 -> TooManyRequests
            409 -> TooManyAttempts
            403 -> InvalidCode
            else -> OtherFailure(this)
        }
        else -> OtherFailure(this)
    }
}
