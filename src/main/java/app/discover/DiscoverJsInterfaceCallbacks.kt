package app.discover

import app.ramping.LambdaDispatcher

/**
 * onOpen goes through LambdaDispatcher; onEvent runs on the calling thread.
 */
data class DiscoverJsInterfaceCallbacks(
  val onOpen: LambdaDispatcher<DappInfo>,
  val onEvent: (DiscoverEvent) -> Unit,
)
