/*
 * Exposes developer preferences from a DataStore as flows, either raw or wrapped in
 * SettingsSnapshot. It also offers suspending one-shot lookups of a single SettingSpec from the
 * current snapshot.
 */
package app.settings

import androidx.datastore.core.DataStore
import app.settings2.SettingSpec
import app.settings2.SettingsSnapshot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import velmerix.model.preferences.DeveloperPreferences

class PreferencesReader(val dataStore: DataStore<DeveloperPreferences>) {
    val preferencesFlow = dataStore.data.map { it }
    val specFlow = dataStore.data.map { SettingsSnapshot(it) }
    /**
     * Widened to a nullable element type so readSpecOrNull can use a safe call, though every
     * element the map emits is non-null.
     */
    val specState = specFlow.map<SettingsSnapshot, SettingsSnapshot?> { it }

    suspend fun <T : Any> readSpec(spec: SettingSpec<T>) = specFlow.first()[spec]

    suspend fun <T : Any> readSpecOrNull(spec: SettingSpec<T>) = specState.first()?.get(spec)
}
