package app.backup

import android.content.Context
import app.account.sync.BackupAccount
import app.coroutines.DispatcherProvider
import app.di2.ExceptionReporter
import app.play.services.PlayServicesBridge
import app.settings.PreferencesReader

internal class BackupStoreFactory(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
    private val exceptionReporter: ExceptionReporter,
    private val developerRepository: PreferencesReader,
) : BackupStoreProvider {
    /**
     * Each call builds a new store with its own DriveBackupRepository and PlayServicesBridge.
     * Every store uses the file prefix "backup", so stores differ only by account.
     */
    fun createBackupStore(backupAccount: BackupAccount): RemoteBackupStore =
        RemoteBackupStore(
            remoteFile = DriveBackupRepository(
                context = context,
                dispatchers = dispatchers,
                fileprefix = "backup",
                playServicesBridge = PlayServicesBridge(),
                backupAccount = backupAccount,
                developerRepository = developerRepository,
            ),
            exceptionReporter = exceptionReporter,
        )
}
