package app.reminders

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The engagement reminder state (engagement.pb): the index of the last reminder shown and when. Before the
 * first one the index is -1 and the time 0, so no series is active.
 */
class ReminderRepository(private val dataStore: DataStore<Preferences>) {
    val indexFlow: Flow<ScheduleRequest> = dataStore.data.map {
        ScheduleRequest(it[timestampKey] ?: 0L, it[reminderIndexKey] ?: -1)
    }

    val scheduleHandle = ScheduleHandle()

    inner class ScheduleHandle {
        /** Records [request] as the last reminder shown. */
        suspend fun schedule(request: ScheduleRequest) {
            dataStore.edit {
                it[timestampKey] = request.timestamp
                it[reminderIndexKey] = request.reminderIndex
            }
        }
    }

    private companion object {
        val timestampKey = longPreferencesKey("timestamp")
        val reminderIndexKey = intPreferencesKey("reminder_index")
    }
}
