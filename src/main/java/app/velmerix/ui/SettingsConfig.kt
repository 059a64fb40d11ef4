/*
 * Settings screen navigation config. Its SerialName keeps the serialized type name fixed, even
 * though this class lives in a different package.
 */
package app.velmerix.ui

import app.settings3.SettingsSchema
import app.settings3.SettingsType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.RootComponent.Config.Settings")
internal data class SettingsConfig(val initialConfig: SettingsType = SettingsSchema.INSTANCE) : RootConfig {
    override fun toString(): String = "Settings(initialConfig=$initialConfig)"
}
