package app.settings3

import app.screen.EventSink
import app.inject.Platform
import app.platform.currentPlatform
import app.resources.Res
import app.resources.privacyPolicy
import app.resources.termsOfService
import app.strings.StrCompose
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
    host.callbacks.navigator.openFaq()
  }

  /**
   * These three push settings screens (recovery phrase, licences, delete account), while the policy methods below
   * open external URLs.
   */
  override fun openPrivacy() {
    host.navigation.push(PhraseConfig.INSTANCE)
  }

  override fun openPrivacyPolicy() {
    val root = host.callbacks.navigator
    // The title is resolved from resources at call time; the last argument is true only on iOS.
    root.openExternalUrl(
      "https://links.example/privacy",
      StrCompose(Res.string.privacyPolicy, emptyList()).resolve(),
      currentPlatform == Platform.IOS
    )
  }

  override fun openTerms() {
    host.navigation.push(LicensesConfig.INSTANCE)
  }

  override fun openSupportScreen() {
    host.navigation.push(DeleteAccountConfig.INSTANCE)
  }

  override fun openTermsOfService() {
    val root = host.callbacks.navigator
    root.openExternalUrl(
      "https://links.example/terms",
      StrCompose(Res.string.termsOfService, emptyList()).resolve(),
      currentPlatform == Platform.IOS
    )
  }
}
