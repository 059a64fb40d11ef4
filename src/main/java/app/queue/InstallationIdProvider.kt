package app.queue

import app.coroutines.DispatcherProvider

/** The app installation's id, sent along with each queue submission. */
interface InstallationIdProvider {
    val dispatchers: DispatcherProvider

    suspend fun loadInBackground(): String
}
