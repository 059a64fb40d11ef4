package app.settings3

import backup.BackupArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The Backup screen of the settings stack; opened with the account's email and whether a backup exists. */
@Serializable
@SerialName("com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Backup")
data class BackupConfig(val args: BackupArgs) : SettingsType {
    override fun toString(): String = "Backup(args=$args)"
}
