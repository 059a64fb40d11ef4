/*
 * Checks toResult, which turns a kotlin.Result from a Drive call into the backup Result types. A
 * value becomes Success, a storageQuotaExceeded quota error becomes ThrowableFailure, and the
 * other failures shown become ErrorFailure.
 */
package app.backup

import app.backup.BackupResults.Companion.createQuotaError
import app.backup.BackupResults.Companion.toResult
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpHeaders
import com.google.api.client.http.HttpResponseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a Drive call's outcome turns into a backup Result (restore, backup). */
class BackupResultsTest {
    @Test
    fun successPassesTheValueOn() {
        val result = kotlin.Result.success<Any?>("file-id").toResult()
        assertEquals(Success("file-id"), result)
    }

    @Test
    fun fullDriveIsAThrowableFailure() {
        val error = createQuotaError("Quota Exceeded", errorReason = "storageQuotaExceeded")
        val result = kotlin.Result.failure<Any?>(error).toResult()
        assertTrue(result is ThrowableFailure)
        // The failure keeps the exact exception it was given as its cause.
        assertSame(error, (result as Failure).cause)
    }

    @Test
    fun other403ReasonsAndOtherErrorsAreErrorFailures() {
        val dailyLimit = createQuotaError("Daily Limit Exceeded", errorReason = "dailyLimitExceeded")
        // A quota error whose reason is not storageQuotaExceeded is not treated as a full Drive.
        assertTrue(kotlin.Result.failure<Any?>(dailyLimit).toResult() is ErrorFailure)
        // A 403 whose body carries no JSON error details.
        val bare403 = GoogleJsonResponseException(HttpResponseException.Builder(403, "Forbidden", HttpHeaders()), null)
        assertTrue(kotlin.Result.failure<Any?>(bare403).toResult() is ErrorFailure)
        // A plain exception with no HTTP status is also an ErrorFailure.
        assertTrue(kotlin.Result.failure<Any?>(Exception("File not found")).toResult() is ErrorFailure)
    }
}
