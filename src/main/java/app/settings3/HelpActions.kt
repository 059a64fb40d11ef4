package app.settings3

import app.screen.EventSink
import app.platform.Platform
import app.platform.currentPlatform
import app.resources.Res
import app.resources.privacyPolicy
import app.resources.termsOfService
import app.strings.resourceText
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push

/** Help actions that navigate within settings or open the privacy and terms pages. */
class HelpActions(val host: SettingsRootComponent2) : EventSink {
  /**
   * Unlike the other back handlers, this one pops within the settings stack instead of calling the
   * root.
   */
  override fun onBack() {
    host.navigation.pop()
  }

  override fun openFaq() {
    host.callbacks.root.openFaq()
  }

  /**
   * Privacy and terms push in-app screens, while the policy methods below open external URLs.
   */
  override fun openPrivacy() {
    host.navigation.push(SettingsNavigationPrivacy)
  }

  override fun openPrivacyPolicy() {
    val root = host.callbacks.root
    // The title is resolved from resources at call time; the last argument is true only on iOS.
    root.openExternalUrl(
      "https://links.example/privacy",
      resourceText(Res.string.privacyPolicy, emptyList()).resolve(),
      currentPlatform == Platform.IOS
    )
  }

  override fun openTerms() {
    host.navigation.push(SettingsNavigationTerms)
  }

  override fun openSupportScreen() {
    host.navigation.push(SettingsNavigationSupport)
  }

  override fun openTermsOfService() {
    val root = host.callbacks.root
    root.openExternalUrl(
      "https://links.example/terms",
      resourceText(Res.string.termsOfService, emptyList()).resolve(),
      currentPlatform == Platform.IOS
    )
  }
}
