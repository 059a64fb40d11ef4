/*
 * Returns the remaining Drive storage as a kotlin.Result from runSuspendCatching.
 */
package app.backup

import kotlinx.coroutines.flow.first
import app.util5.runSuspendCatching
import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper to calculate remaining Google Drive storage space
 */
internal class StorageQuotaWrapper(
    private val remoteFile: DriveBackupRepository,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): kotlin.Result<Long> = runSuspendCatching(false) {
        when {
            // Only an explicit true reports 0; null or false queries the real quota.
            remoteFile.developerRepository.data.first().simulateFullCloudStorage == true -> 0L
            else -> with(remoteFile.buildDriveService()) {
                val quota = about()
                    .get()
                    .setFields("storageQuota")
                    .execute()
                    .storageQuota

                // Free space is limit minus usage, so a limit of 1000 and usage of 250 give 750.
                quota.limit.minus(quota.usage)
            }
        }
    }
}
