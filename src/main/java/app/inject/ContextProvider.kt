package app.inject

import android.content.Context
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Loads a value on a dispatcher taken from [dispatchers].
 *
 * @property context The context used by the load.
 */
class ContextProvider(
    private val context: Context,
    private val dispatchers: DispatcherProvider
) : DeleteBlock {

    /**
     * withContext suspends the caller until loadInBackgroundBlock returns, then hands back its
     * result.
     */
    suspend fun loadInBackground(): Any = withContext(dispatchers.unconfinedDispatcher) {
        loadInBackgroundBlock()
    }
}
