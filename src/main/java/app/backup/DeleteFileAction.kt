/*
 * Deletes the remote file matched by the repository's prefix. Returns false when there is none and
 * true after deleting it.
 */
package app.backup

internal class DeleteFileAction(
    private val remoteFile: DriveBackupRepository,
) {
    suspend operator fun invoke(): Boolean {
        val id = remoteFile.findFileId(remoteFile.fileprefix)
        if (id == null) return false
        remoteFile.buildDriveService().files().delete(id).execute()
        return true
    }
}
