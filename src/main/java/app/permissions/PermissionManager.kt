/*
 * Answers each permission check by asking the app's context whether that permission's manifest
 * name is granted.
 */
package app.permissions

import android.content.Context
import android.content.pm.PackageManager

/** Checks permissions against the app's context. */
class PermissionManager(private val context: Context) : PermissionChecker {
    /**
     * Any result other than PERMISSION_GRANTED counts as not granted.
     */
    override fun isGranted(permission: Permission): Boolean =
        context.checkSelfPermission(permission.manifestName) == PackageManager.PERMISSION_GRANTED
}
