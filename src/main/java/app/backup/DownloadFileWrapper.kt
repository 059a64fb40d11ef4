/*
 * Works like DownloadFileAction, but returns the serializer's decoded value untyped and runs
 * inside runSuspendCatching, which gives a kotlin.Result.
 */
package app.backup

import app.util5.runSuspendCatching
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream

internal class DownloadFileWrapper(
    private val remoteFile: DriveBackupRepository,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): kotlin.Result<Any?> = runSuspendCatching(false) {
        // A null file id skips the download, so the result holds null.
        remoteFile.findFileId(remoteFile.fileprefix)?.run {
            ByteArrayOutputStream().let {
                with(remoteFile.buildDriveService()) {
                    files().get(this@run).executeMediaAndDownloadTo(it)
                }

                remoteFile.serializer.decodeId(it.toString())
            }
        }
    }
}
