package app.discover

/**
 * onOpen launches the dapp opening on the WebView's scope (WebViewInitializer); onEvent runs on the calling thread.
 */
data class DiscoverJsInterfaceCallbacks(
  val onOpen: (DappInfo) -> Unit,
  val onEvent: (DiscoverEvent) -> Unit,
)
