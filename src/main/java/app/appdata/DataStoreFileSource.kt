package app.appdata

import okio.Path

/** Resolves the file a DataStore keeps its data in, from the file's name. */
interface DataStoreFileSource {
    fun resolveDataStoreFile(filename: String): Path
}
