package backup.cashlinks

import android.content.Context
import app.coroutines.DispatcherProvider
import app.settings.PreferencesReader

/**
 * Exposes context, dispatchers and developerRepository so the synchronizer can build its
 * DriveBackupRepository.
 */
class CashLinksFileProviderImpl(
    val context: Context,
    val dispatchers: DispatcherProvider,
    val developerRepository: PreferencesReader
) : CashLinksFileProvider
