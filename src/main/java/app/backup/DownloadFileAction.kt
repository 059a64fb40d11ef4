/*
 * Downloads the remote file into memory and decodes it into a Backup. Returns null when no file
 * matches the prefix.
 */
package app.backup

import java.io.ByteArrayOutputStream

internal class DownloadFileAction(
    private val remoteFile: DriveBackupRepository,
) {
    suspend operator fun invoke(): Backup? =
        remoteFile.findFileId(remoteFile.fileprefix)?.run {
            ByteArrayOutputStream().let {
                with(remoteFile.buildDriveService()) {
                    files().get(this@run).executeMediaAndDownloadTo(it)
                }

                // The cast throws ClassCastException if the decoded value is not a Backup.
                remoteFile.serializer.decodeId(it.toString()) as Backup
            }
        }
}
