package mobileauth

import app.error.ConfigException
import J8.InvalidCode
import J8.OtherFailure
import J8.PhoneResult
import J8.TooManyAttempts
import J8.TooManyRequests

val defaultErrorInfo = MobileAuthVerificationMethod("")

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
