package app.preferences

import velmerix.model.preferences.DeveloperPreferences

/**
 * Reads a developer setting out of the stored preferences and writes a new value back into a copy of them.
 */
class SettingAccessor<T : Any>(
    private val getter: (DeveloperPreferences) -> Any?,
    private val setter: (DeveloperPreferences, T?) -> DeveloperPreferences,
) {
    @Suppress("UNCHECKED_CAST")
    fun get(store: DeveloperPreferences): T? = getter(store) as T?

    fun write(store: DeveloperPreferences, value: T?): DeveloperPreferences = setter(store, value)
}
