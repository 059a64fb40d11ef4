/*
 * Decodes JSON strings that page JavaScript passes in and hands the typed result to the matching
 * callback. Both bridge methods follow the same steps: decode, forward, or log and drop.
 */
package app.discover

import co.touchlab.kermit.Logger
import android.webkit.JavascriptInterface
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class DiscoverJsInterface(private val callbacks: DiscoverJsInterfaceCallbacks) {
  /**
   * Unknown keys are ignored, so the page may send fields these classes lack.
   */
  private val jsonFormat = Json { ignoreUnknownKeys = true }
  @JavascriptInterface
  fun open(json: String) {
    // kotlinx serialization errors subclass IllegalArgumentException, so malformed or incomplete
    // JSON is logged and skipped instead of thrown.
    try {
      val dappInfo = jsonFormat.decodeFromString<DappInfo>(json)
      callbacks.onOpen(dappInfo)
    } catch (e: IllegalArgumentException) {
      LOG.e(e) { "Failed parsing dapp data: $json" }
    }
  }

  @JavascriptInterface
  fun reportEvent(json: String) {
    try {
      val event = jsonFormat.decodeFromString<DiscoverEvent>(json)
      callbacks.onEvent(event)
    } catch (e: IllegalArgumentException) {
      LOG.e(e) { "Failed parsing event: $json" }
    }
  }

  companion object {
    private val LOG = Logger.withTag("DiscoverJsInterface")
  }
}
