package app.settings

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.map

class UserPreferencesRepository(
    val datastore: DataStore<UserPreferencesProto>,
) {
    val data = datastore.data.map { it }

    suspend fun setShowEmptyPockets(showEmptyPockets: Boolean) {
        // updateData runs the transform atomically; copy keeps every other field, including
        // unknown fields.
        datastore.updateData {
            it.copy(show_empty_pockets = showEmptyPockets)
        }
    }

    /** Puts every preference back to its default. */
    suspend fun clear() {
        datastore.updateData { UserPreferencesProto() }
    }
}
