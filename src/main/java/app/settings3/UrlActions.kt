package app.settings3

/** URL actions that forward back navigation and URLs to the root component. */
class UrlActions(val host: SettingsRootComponent2) : NavigationListener {
  override fun onClose() {
    host.callbacks.navigator.navigateBack()
  }

  override fun onNavigate(url: String) {
    val callbacks = host.callbacks
    // The same URL is passed as both the first and second argument, with null as the third.
    callbacks.navigator.handleUrl(url, url, null)
  }
}
