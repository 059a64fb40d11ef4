/*
 * Reports whether any remote file matches the repository's file prefix.
 */
package app.backup

internal class FileExistsCheck(
    private val remoteFile: DriveBackupRepository,
) {
    suspend operator fun invoke(): Boolean =
        remoteFile.findFileId(remoteFile.fileprefix) != null
}
