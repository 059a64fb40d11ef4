package app.permissions

/** Tells whether the user has granted a permission. */
interface PermissionChecker {
    fun isGranted(permission: Permission): Boolean
}
