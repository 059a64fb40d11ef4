/*
 * Reads license files from resources on the I/O dispatcher and keeps each decoded text in memory
 * by path, so later requests for the same path skip the read.
 */
package app.licenses

import app.velmerix.ui.ResourceFileLoader
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class CachedLicenseRepository(
  val json: Json,
  internal val dispatchers: DispatcherProvider,
  val resReader: ResourceFileLoader,
) : LicenseRepository {
  private val textCache = mutableMapOf<String, String>()

  suspend fun loadLicenseText(licenseFilePath: String): String {
    val cachedText = textCache[licenseFilePath]
    // A hit returns at once, without switching dispatcher.
    if (cachedText != null) return cachedText
    return withContext(context = dispatchers.ioDispatcher()) {
      resReader.loadResource(licenseFilePath).decodeToString()
    }.also { text -> textCache[licenseFilePath] = text }
  }
}
