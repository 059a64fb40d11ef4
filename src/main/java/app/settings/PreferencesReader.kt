package app.settings

import app.devsettings.SettingLookup
import app.settings2.SettingSpec
import datastore.AppDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesReader(val dataStore: AppDataStore) {
    val preferencesFlow = dataStore.data.map { it }
    val specFlow = dataStore.data.map { SettingLookup(it) }
    /**
     * Widened to nullable so readSpecOrNull can use a safe call.
     */
    val specState = specFlow.map<SettingLookup, SettingLookup?> { it }

    /**
     * first() suspends until the data store emits once, then stops collecting.
     */
    suspend fun readSpec(spec: SettingSpec) = specFlow.first().valueFor(spec)

    suspend fun readSpecOrNull(spec: SettingSpec) = specState.first()?.valueFor(spec)
}
