// Stand-in for Play services' DynamiteModule.VersionPolicy with its selection result and version source (renamed modules.*, not served); hands on to nothing.
package modules

import android.content.Context

interface VersionPolicy {
    fun selectVersion(context: Context, name: String, options: VersionSource): VersionSelection
}

interface VersionSource {
    fun localVersion(context: Context, name: String): Int
    fun remoteVersion(context: Context, name: String, forceStaging: Boolean): Int
}

class VersionSelection {
    @JvmField var localVersion: Int = 0
    @JvmField var remoteVersion: Int = 0
    @JvmField var selection: Int = 0
}
