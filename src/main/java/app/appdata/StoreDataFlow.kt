/*
 * Keeps UserPreferencesProto in memory behind the DataStore interface, with nothing written to
 * disk; data always holds the latest stored value.
 */
package app.appdata

import androidx.datastore.core.DataStore
import app.settings.UserPreferencesProto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class StoreDataFlow(default: UserPreferencesProto) : DataStore<UserPreferencesProto> {

    private val stateFlow = MutableStateFlow(default)
    private val updateMutex = Mutex()
    override val data = stateFlow.asStateFlow()

    override suspend fun updateData(
        transform: suspend (t: UserPreferencesProto) -> UserPreferencesProto
    ): UserPreferencesProto = updateMutex.withLock {
        val updated = transform(data.value)
        stateFlow.value = updated
        updated
    }
}
