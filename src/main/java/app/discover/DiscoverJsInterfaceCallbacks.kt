package app.discover

/**
 * onOpen is handed a LambdaDispatcher (launches the dapp opening); onEvent runs on the calling thread.
 */
data class DiscoverJsInterfaceCallbacks(
  val onOpen: (DappInfo) -> Unit,
  val onEvent: (DiscoverEvent) -> Unit,
)
