// Stands in for Play services' DynamiteModule version lookups (renamed app.util5.PackageChecker, not served): no Play services here, so no module is installed, local or remote.
package app.util5

import android.content.Context

object PackageChecker {
    @JvmStatic
    fun getResourceId(context: Context, s: String): Int = 0

    @JvmStatic
    fun findResourceId(context: Context, s: String, z: Boolean): Int = 0

    @JvmStatic
    fun getVersion(context: Context, s: String): Int = 0
}
