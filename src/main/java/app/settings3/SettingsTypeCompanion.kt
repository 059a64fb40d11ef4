package app.settings3

import kotlinx.serialization.KSerializer

/** The companion of [SettingsType]: hands out the serializer of the settings configs. */
object SettingsTypeCompanion {
    fun serializer(): KSerializer<SettingsType> = SettingsConfigSerializer.serializer()
}
