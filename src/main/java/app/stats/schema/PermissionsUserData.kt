package app.stats.schema

import kotlinx.serialization.Serializable

/**
 * Permissions User Data.
 *
 * @property systemPermissionStates List of system permissions and their grant state.
 */
@Serializable
data class PermissionsUserData(
    val systemPermissionStates: List<PermissionResult>?,
)
