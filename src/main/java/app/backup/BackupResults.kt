/*
 * Converts a caught Kotlin Result into the app's Result type, and builds 403 Google JSON errors
 * for testing. toResult wraps a value in Success, a user-recoverable auth exception in
 * RecoverableError, a 403 carrying the storageQuotaExceeded reason in ThrowableFailure, and
 * anything else in ErrorFailure. createQuotaError builds an exception that toResult sorts by the
 * given reason.
 */
package app.backup

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonError
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpHeaders
import com.google.api.client.http.HttpResponseException

sealed class BackupResults {
    companion object {

        fun kotlin.Result<Any?>.toResult(): Result {
            // The inner return leaves toResult with Success when there is no exception, so let
            // only ever sees a Throwable; a success holding null gives Success(null).
            return (this.exceptionOrNull() ?: return Success(this.getOrNull()))
                .let {
                    when (it) {
                        is UserRecoverableAuthIOException -> RecoverableError(it)
                        is GoogleJsonResponseException -> {
                            // Only a 403 is checked for the quota reason; a 404, for example, goes
                            // straight to ErrorFailure.
                            if (it.statusCode == 403) {
                                // A null details or errors list counts as not exceeded; one
                                // matching reason among several errors is enough.
                                val isQuotaExceeded =
                                    it.details?.errors?.any { error -> error.reason == "storageQuotaExceeded" } == true
                                if (isQuotaExceeded) {
                                    ThrowableFailure(it)
                                } else {
                                    ErrorFailure(
                                        it,
                                    )
                                }
                            } else {
                                ErrorFailure(it)
                            }
                        }

                        else -> ErrorFailure(it)
                    }
                }
        }

        fun createQuotaError(message: String, errorReason: String): GoogleJsonResponseException {
            val headers = HttpHeaders()
            val builder =
                HttpResponseException.Builder(403, message, headers).apply {
                    setMessage(message)
                }
            // toResult matches this reason: storageQuotaExceeded gives ThrowableFailure, while
            // dailyLimitExceeded gives ErrorFailure.
            val errorInfo =
                GoogleJsonError.ErrorInfo().apply {
                    reason = errorReason
                }
            val googleJsonError =
                GoogleJsonError().apply {
                    errors = listOf(errorInfo)
                }
            // The result has status 403, empty headers and a one-entry error list.
            return GoogleJsonResponseException(
                builder,
                googleJsonError,
            )
        }
    }
}
