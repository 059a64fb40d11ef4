package app.inject

import android.content.Context
import android.provider.Settings
import app.coroutines.DispatcherProvider
import app.queue.InstallationIdProvider
import kotlinx.coroutines.withContext

/**
 * Loads a value on a dispatcher taken from [dispatchers].
 *
 * @property context The context used by the load.
 */
class ContextProvider(
    private val context: Context,
    override val dispatchers: DispatcherProvider
) : InstallationIdProvider {

    /**
     * withContext suspends the caller until loadInBackgroundBlock returns, then hands back its
     * result.
     */
    override suspend fun loadInBackground(): String = withContext(dispatchers.ioDispatcher) {
        loadInBackgroundBlock()
    }

    private fun loadInBackgroundBlock(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
