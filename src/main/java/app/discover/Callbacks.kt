package app.discover

import app.velmerix.ui.CallbackDispatcher

/**
 * Passed into DiscoverComponent; onOpenDapp is the dispatcher for opening a dapp.
 */
data class Callbacks(
  val onOpenDapp: CallbackDispatcher,
)
