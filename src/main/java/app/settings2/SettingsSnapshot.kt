package app.settings2

import app.settings.DevSettings
import velmerix.model.preferences.DeveloperPreferences

/** Every developer setting with the value stored for it (null where none is stored). */
class SettingsSnapshot(val settings: List<Setting<*>>) {
    constructor(store: DeveloperPreferences) : this(DevSettings.allSettings.map { it.readFrom(store) })

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(spec: SettingSpec<T>): Setting<T> = settings.first { it.spec == spec } as Setting<T>

    fun <T : Any> find(spec: SettingSpec<T>): Setting<T> = get(spec)

    /** The effective value of a switch setting. */
    fun getBoolean(spec: SettingSpec<Boolean>): Boolean = get(spec).effectiveValue()

    override fun equals(other: Any?): Boolean = other is SettingsSnapshot && settings == other.settings

    override fun hashCode(): Int = settings.hashCode()

    override fun toString(): String = "SettingsSnapshot(settings=$settings)"
}

private fun <T : Any> SettingSpec<T>.readFrom(store: DeveloperPreferences): Setting<T> = Setting(this, serializer.get(store))
