package app.settings3

/** URL actions that forward back navigation and URLs to the root component. */
class UrlActions(val host: SettingsRootComponent2) : NavigationListener {
  override fun onBack() {
    host.callbacks.root.onBack()
  }

  override fun openUrl(url: String) {
    val callbacks = host.callbacks
    // The same URL is passed as both the first and second argument, with null as the third.
    callbacks.root.handleUrl(url, url, null)
  }
}
