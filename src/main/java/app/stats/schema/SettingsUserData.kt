package app.stats.schema

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Settings User Data.
 *
 * @property localModeSetting State of local mode setting.
 * @property activeTheme  Active theme in the app.
 */
@Serializable(with = SettingsUserDataSerializer::class)
data class SettingsUserData(
    val localModeSetting: LocalModeSetting?,
    val activeTheme: ActiveTheme?,
)  {
  companion object {
    /**
     * Entry 1 backs activeTheme. Entry 0 is null because localModeSetting's serializer is taken
     * directly.
     */
    internal val childSerializers = arrayOf<Lazy<KSerializer<*>>?>(
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { ActiveTheme.serializer() },
    )
  }
}
