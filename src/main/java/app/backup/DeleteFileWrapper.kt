/*
 * Does the same lookup and delete as DeleteFileAction, but runs inside runSuspendCatching, so the
 * Boolean comes back as a kotlin.Result.
 */
package app.backup

import app.util5.runSuspendCatching
import kotlinx.coroutines.CoroutineScope

internal class DeleteFileWrapper(
    private val remoteFile: DriveBackupRepository,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): kotlin.Result<Boolean> = runSuspendCatching(false) {
        val id = remoteFile.findFileId(remoteFile.fileprefix)

        // True only once the delete call returns; false when no file matches the prefix.
        when {
            id != null -> {
                with(remoteFile.buildDriveService()) {
                    files().delete(id).execute()
                }
                true
            }
            else -> false
        }
    }
}
