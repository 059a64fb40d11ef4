package app.discover

import R2.Logger
import android.webkit.JavascriptInterface
import cd.decodeFromString
import hd.Json

class DiscoverJsInterface(private val callbacks: DiscoverJsInterfaceCallbacks) {
  /**
   * Unknown keys are ignored, so payloads with extra fields still decode.
   */
  private val jsonFormat = Json { ignoreUnknownKeys = true }
  /**
   * Called from page JavaScript on a WebView background thread, not the main thread.
   */
  @JavascriptInterface
  fun open(json: String) {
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
