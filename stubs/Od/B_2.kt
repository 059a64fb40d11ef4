// Stands in for Compose resources' platform ResourceReader under its short name (the reader its DefaultResourceReader holds); hands on to org.jetbrains.compose.resources.readResourceBytes.
package Od

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
class B_2 {
    /** The library's read(path): the packaged file's bytes. */
    suspend fun read(path: String): ByteArray = readResourceBytes(path)

    /** read(path) under the name the Lottie loaders call. */
    suspend fun readBytes(path: String): ByteArray = readResourceBytes(path)
}
