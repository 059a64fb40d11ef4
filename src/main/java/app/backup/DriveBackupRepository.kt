package app.backup

import android.accounts.Account
import android.content.Context
import app.account.sync.BackupAccount
import app.backup.BackupResults.Companion.createQuotaError
import app.backup.BackupResults.Companion.toResult
import app.coroutines.DispatcherProvider
import androidx.datastore.core.DataStore
import velmerix.model.preferences.DeveloperPreferences
import kotlinx.coroutines.flow.first
import app.util5.AppHelpers
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import kotlinx.coroutines.withContext

class DriveBackupRepository(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
    val fileprefix: String,
    val serializer: IdCodec<Any>,
    private val backupAccount: BackupAccount,
    val developerRepository: DataStore<DeveloperPreferences>,
) {

    /**
     * Looks up the file and then handles the update or creation of a file
     */
    suspend fun loadPage(data: Any): Result =
        withContext(dispatchers.cpuDispatcher()) {
            // Both flags come from developerRepository. They throw made-up Drive errors before any
            // network call, and toResult maps those errors like real ones.
            AppHelpers.runSuspendCatching(false) {
                // 1) Check for quotas
                if (developerRepository.data.first().simulateFullCloudStorage == true)
                    // A 403 with reason storageQuotaExceeded, which toResult turns into
                    // ThrowableFailure.
                    throw createQuotaError("Quota Exceeded (testing)", errorReason = "storageQuotaExceeded")
                if (developerRepository.data.first().simulateSaveErrorCloudStorage == true)
                    // A 403 with dailyLimitExceeded, which toResult turns into ErrorFailure.
                    throw createQuotaError("Daily Limit Exceeded (testing)", errorReason = "dailyLimitExceeded")

                // 2) Lookup existing file ID (if any)
                val fileId = findFileId(fileprefix)

                // 3) Serialize data
                val content = ByteArrayContent(null, serializer.encodeId(data).toByteArray())

                // 4) Create or update
                if (fileId != null) {
                    // Only the name and content are sent, so the file keeps its current parent
                    // folder.
                    File().setName(fileprefix).let {
                        buildDriveService().files().update(fileId, it, content).execute()
                    }
                } else {
                    // New files go in appDataFolder, the only space the DRIVE_APPDATA scope can
                    // reach.
                    File().setName(fileprefix).setParents(listOf("appDataFolder")).let {
                        buildDriveService().files().create(it, content).execute()
                    }
                }
                // Returns Unit so the success value is not the Drive File returned by the call.
                Unit
            }.toResult()
        }

    /**
     * Lists all files within the appDataFolder
     */
    suspend fun listPages(): kotlin.Result<FileList> =
        withContext(dispatchers.cpuDispatcher()) {
            AppHelpers.runSuspendCatching(false) {
                // Returns the raw kotlin.Result without toResult mapping, so callers must handle
                // the exceptions themselves.
                buildDriveService().files()
                    .list()
                    .setSpaces("appDataFolder")
                    .setFields("files(id, name, createdTime, modifiedTime, size)")
                    .execute()
            }
        }

    /**
     * Deletes the backup file
     */
    suspend fun deletePage(): Result =
        withContext(dispatchers.cpuDispatcher()) {
            AppHelpers.runSuspendCatching(false) {
                // A missing file is a plain Exception, so toResult reports it as ErrorFailure.
                val fileId = findFileId(fileprefix) ?: throw Exception("File not found")
                buildDriveService().files().delete(fileId).execute()
            }.toResult()
        }

    /**
     * Delete backup file from Google Drive App Data.
     */
    suspend fun deleteBackupFile(): Result =
        withContext(dispatchers.cpuDispatcher()) {
            AppHelpers.runSuspendCatching(false) {
                // Looks up the file ID for fileprefix and deletes that file.
                val fileId = findFileId(fileprefix) ?: throw Exception("File not found")
                buildDriveService()
                    .files()
                    .delete(fileId)
                    .execute()
            }.toResult()
        }

    /**
     * Check available backup quota.
     */
    suspend fun checkQuota() = withContext(dispatchers.ioDispatcher()) {
        AppHelpers.runSuspendCatching(false) {
            // Runs on the IO dispatcher, not on the caller's dispatcher.
            val aboutService = buildDriveService()
            // Only storageQuota is requested, so other About fields come back unset.
            val about = aboutService
                .about()
                .get()
                .setFields("storageQuota")
                .execute()

            return@runSuspendCatching about
        }.toResult()
    }

    /**
     * Searches for an existing file with the given name in Drive's appDataFolder
     */
    suspend fun findFileId(
        fileName: String
    ): String? =
        withContext(dispatchers.cpuDispatcher()) {
            // Returns the first file with this exact name, or null when none exists. If names
            // repeat, only that first file is updated or deleted.
            buildDriveService()
                .files()
                .list()
                .setSpaces("appDataFolder")
                .setQ("name = '$fileName'")
                .execute()
                .files
                .firstOrNull()?.id
        }

    /** Uploads [page] as the backup file (see [loadPage]). */
    suspend fun save(page: Backup): Result = loadPage(page)

    /** The stored backup, or Success(null) when there is none. */
    suspend fun get(): Result =
        withContext(dispatchers.ioDispatcher()) { DownloadFileWrapper(this@DriveBackupRepository)(this) }.toResult()

    suspend fun delete(): Result =
        withContext(dispatchers.ioDispatcher()) { DeleteFileWrapper(this@DriveBackupRepository)(this) }.toResult()

    suspend fun exists(): Result =
        withContext(dispatchers.ioDispatcher()) { AppHelpers.runSuspendCatching(false) { FileExistsCheck(this@DriveBackupRepository)() } }.toResult()

    /** Free bytes left in the account's Drive storage. */
    suspend fun available(): kotlin.Result<Long> =
        withContext(dispatchers.ioDispatcher()) { StorageQuotaWrapper(this@DriveBackupRepository)(this) }

    /**
     * Initializes and returns the Drive API service using GoogleAccountCredential.
     */
    fun buildDriveService(): Drive {
        // construct a valid Account (email + "com.google")
        val driveAccount = Account(backupAccount.id, "com.google")

        // build the credential
        val credential = GoogleAccountCredential.usingOAuth2(
            context, listOf(DriveScopes.DRIVE_APPDATA)
        ).setSelectedAccount(driveAccount)

        // build Drive client
        return Drive.Builder(
            NetHttpTransport(),
            GsonFactory.getDefaultInstance(),
            credential
        ).setRootUrl(rootUrl).build()
    }

    companion object {
        /** Root URL of the Drive REST service the backups go to. */
        @JvmStatic
        var rootUrl: String = Drive.DEFAULT_ROOT_URL
    }
}
