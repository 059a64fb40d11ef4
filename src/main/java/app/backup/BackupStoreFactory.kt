/*
 * Builds a RemoteBackupStore for a given backup account, as the BackupFileProvider. The factory
 * keeps the context, dispatchers, exception reporter and developer preferences store, and hands
 * them to the DriveBackupRepository that the store wraps.
 */
package app.backup

import android.content.Context
import app.account.sync.BackupAccount
import app.coroutines.DispatcherProvider
import app.di2.ExceptionReporter
import app.play.services.PlayServicesBridge
import androidx.datastore.core.DataStore
import velmerix.model.preferences.DeveloperPreferences

internal class BackupStoreFactory(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
    private val exceptionReporter: ExceptionReporter,
    private val developerRepository: DataStore<DeveloperPreferences>,
) : BackupFileProvider {
    /**
     * Each call builds a new repository tied to this account. It uses the file prefix "backup" for
     * lookups and a new PlayServicesBridge as serializer.
     */
    override fun createBackupStore(backupAccount: BackupAccount): RemoteBackupStore =
        RemoteBackupStore(
            remoteFile = DriveBackupRepository(
                context = context,
                dispatchers = dispatchers,
                fileprefix = "backup",
                serializer = PlayServicesBridge(),
                backupAccount = backupAccount,
                developerRepository = developerRepository,
            ),
            exceptionReporter = exceptionReporter,
        )
}
