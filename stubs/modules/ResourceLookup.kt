// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions under its compiled member names (renamed modules.*, not served); hands on to nothing.
package modules

import android.content.Context

interface ResourceLookup {
    fun getResourceId(context: Context, s: String): Int
    fun findResourceId(context: Context, s: String, z: Boolean): Int
}
