/*
 * Forwards each backup operation to the Drive repository and returns its result unchanged,
 * reporting a non-fatal IllegalStateException when the operation fails. The operations that return
 * the custom Result go through logFailure, while available returns a kotlin.Result and checks
 * exceptionOrNull itself.
 */
package app.backup

import app.di2.ExceptionReporter

/**
 * Wraps the remote backup file and reports its failures as non-fatal exceptions.
 */
class RemoteBackupStore(
    private val remoteFile: DriveBackupRepository,
    private val exceptionReporter: ExceptionReporter,
) {
    suspend fun save(page: Backup): Result =
        remoteFile.save(page).also { logFailure(it, "save") }

    suspend fun remove(): Result =
        remoteFile.delete().also { logFailure(it, "delete") }

    suspend fun available(): kotlin.Result<Long> =
        remoteFile.available().also { result ->
            result.exceptionOrNull()?.let {
                exceptionReporter.reportNonFatal(
                    IllegalStateException(failureMessage("available"), it)
                )
            }
        }

    suspend fun get(): Result =
        remoteFile.get().also { logFailure(it, "get") }

    suspend fun exists(): Result =
        remoteFile.exists().also { logFailure(it, "exists") }

    /**
     * For example, "save" gives "RemoteFile#save() failed for 'Backup'".
     */
    fun failureMessage(operation: String): String =
        "RemoteFile#$operation() failed for 'Backup'"

    fun logFailure(result: Result, operation: String) {
        // Successful results are not reported. The failure's cause is kept as the cause of the
        // reported exception.
        if (result is Failure) {
            exceptionReporter.reportNonFatal(
                IllegalStateException(
                    failureMessage(operation),
                    result.cause,
                )
            )
        }
    }
}
