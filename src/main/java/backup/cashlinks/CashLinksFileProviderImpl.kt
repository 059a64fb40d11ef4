/*
 * Exposes the context, dispatchers and developer-preference store that the synchronizer casts to
 * and passes into its drive backup repository.
 */
package backup.cashlinks

import android.content.Context
import androidx.datastore.core.DataStore
import app.coroutines.DispatcherProvider
import velmerix.model.preferences.DeveloperPreferences

class CashLinksFileProviderImpl(
    val context: Context,
    val dispatchers: DispatcherProvider,
    val developerRepository: DataStore<DeveloperPreferences>
) : CashLinksFileProvider
