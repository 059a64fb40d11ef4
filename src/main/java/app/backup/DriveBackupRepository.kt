package app.backup

import android.accounts.Account
import android.content.Context
import app.account.sync.BackupAccount
import app.backup.BackupResults.Companion.createQuotaError
import app.backup.BackupResults.Companion.toResult
import app.coroutines.DispatcherProvider
import app.proto.isAllowedSuspend
import app.proto.isGrantedSuspend
import app.settings.PreferencesReader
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
    private val fileName: String,
    private val serializer: IdCodec,
    private val backupAccount: BackupAccount,
    private val developerRepository: PreferencesReader,
) : PageSource {

    /**
     * Looks up the file and then handles the update or creation of a file
     */
    override suspend fun loadPage(data: Any): Result =
        withContext(dispatchers.cpuDispatcher()) {
            // Both flags come from developerRepository. They throw made-up Drive errors before any
            // network call, and toResult maps those errors like real ones.
            AppHelpers.runSuspendCatching(false) {
                // 1) Check for quotas
                if (isGrantedSuspend(developerRepository))
                    // A 403 with reason storageQuotaExceeded, which toResult turns into
                    // ThrowableFailure.
                    throw createQuotaError("Quota Exceeded (testing)", errorReason = "storageQuotaExceeded")
                if (isAllowedSuspend(developerRepository))
                    // A 403 with dailyLimitExceeded, which toResult turns into ErrorFailure.
                    throw createQuotaError("Daily Limit Exceeded (testing)", errorReason = "dailyLimitExceeded")

                // 2) Lookup existing file ID (if any)
                val fileId = findDriveFileId(fileName)

                // 3) Serialize data
                val content = ByteArrayContent(null, serializer.encodeId(data).toByteArray())

                // 4) Create or update
                if (fileId != null) {
                    // Only the name and content are sent, so the file keeps its current parent
                    // folder.
                    File().setName(fileName).let {
                        buildDriveService().files().update(fileId, it, content).execute()
                    }
                } else {
                    // New files go in appDataFolder, the only space the DRIVE_APPDATA scope can
                    // reach.
                    File().setName(fileName).setParents(listOf("appDataFolder")).let {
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
    override suspend fun listPages(): kotlin.Result<FileList> =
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
    override suspend fun deletePage(): Result =
        withContext(dispatchers.cpuDispatcher()) {
            AppHelpers.runSuspendCatching(false) {
                // A missing file is a plain Exception, so toResult reports it as ErrorFailure.
                val fileId = findDriveFileId(fileName) ?: throw Exception("File not found")
                buildDriveService().files().delete(fileId).execute()
            }.toResult()
        }

    /**
     * Delete backup file from Google Drive App Data.
     */
    suspend fun deleteBackupFile(): Result =
        withContext(dispatchers.cpuDispatcher()) {
            AppHelpers.runSuspendCatching(false) {
                // Passes the appDataFolder alias as the file ID instead of looking up fileName.
                buildDriveService()
                    .files()
                    .delete("appDataFolder")
                    .execute()
            }.toResult()
        }

    /**
     * Check available backup quota.
     */
    suspend fun checkQuota() =
        AppHelpers.runSuspendCatching(false) {
            // There is no withContext here, so this runs on the caller's dispatcher.
            val aboutService = buildDriveService()
            // Only storageQuota is requested, so other About fields come back unset.
            val about = aboutService
                .about()
                .get()
                .setFields("storageQuota")
                .execute()

            return@runSuspendCatching about
        }.toResult()

    /**
     * Searches for an existing file with the given name in Drive's appDataFolder
     */
    private suspend fun findDriveFileId(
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

    /**
     * Initializes and returns the Drive API service using GoogleAccountCredential.
     */
    private fun buildDriveService(): Drive {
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
        ).build()
    }
}
