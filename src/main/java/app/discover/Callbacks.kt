/*
 * Holds the handler DiscoverComponent calls to open a chosen dapp.
 */
package app.discover


data class Callbacks(
  val onOpenDapp: (DappInfo) -> Unit,
)
