/*
 * Holds the account email and an optional backup flag that are passed in as serializable screen
 * arguments.
 */
package backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.settings.backup.BackupComponent.Args")
data class BackupArgs(
    val email: String,
    val hasBackup: Boolean?,
) {
    override fun toString(): String = "Args(email=$email, hasBackup=$hasBackup)"
}
