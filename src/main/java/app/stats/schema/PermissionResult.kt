package app.stats.schema

import kotlinx.serialization.Serializable

/** One system permission and whether it is granted, as the permissions user data lists it. */
@Serializable
data class PermissionResult(val name: PermissionType?, val granted: Boolean?)
