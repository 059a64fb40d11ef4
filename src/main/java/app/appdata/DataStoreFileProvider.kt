/*
 * Maps a DataStore file name to a path under the app's private files directory, for example
 * "settings.pb" to filesDir/datastore/settings.pb, without touching the disk.
 */
package app.appdata

import android.content.Context
import okio.Path
import okio.Path.Companion.toOkioPath

class DataStoreFileProvider(private val context: Context) : DataStoreFileSource {
    override fun resolveDataStoreFile(filename: String): Path {
        return context.filesDir.toOkioPath() / "datastore" / filename
    }
}
