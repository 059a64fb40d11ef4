/*
 * Builds the catalog page URL from a resolved country code and publishes it through a read-only
 * state flow. It also passes the page's open and event calls on to the host callbacks and the
 * analytics reporter. The URL is fetched once, in a coroutine launched on the component's scope at
 * construction.
 */
package app.discover

import io.ktor.http.URLBuilder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.analytics.Discover
import app.analytics.EventReporter
import app.inject.AppConfiguration
import app.inject.BuildConstants
import app.locale2.GetCountryCodesUseCase
import app.lifecycle.componentScope
import app.ui.isDebugBuild
import app.webview.WebViewDebugSettings
import com.arkivanov.decompose.ComponentContext

class DiscoverComponent(
  componentContext: ComponentContext,
  private val callbacks: Callbacks,
  configuration: AppConfiguration,
  private val eventReporter: EventReporter,
  private val getCountryCodesUseCase: GetCountryCodesUseCase,
  private val webViewDebugSettingProvider: WebViewDebugSettings,
) : ComponentContext by componentContext {

  /**
   * Holds the built catalog URL, not a country code, and keeps its initial value until fetchConfig
   * finishes.
   */
  private val countryCode = MutableStateFlow("")
  val countryCodeFlow = countryCode.asStateFlow()

  init {
    componentScope().launch {
      // The update ignores the previous value and replaces it with the fetched URL.
      countryCode.update {
        fetchConfig()
      }
    }
  }

  /** A mini-app the catalog page opens (its bridge's open): the callbacks push it as a web3 page. */
  fun onOpenDapp(dappInfo: DappInfo) {
    callbacks.onOpenDapp(dappInfo)
  }

  /** An event the catalog page reports through its bridge, reported as a Discover analytics event. */
  fun onDiscoverEvent(event: DiscoverEvent) {
    eventReporter.report(Discover(event.configurationId, event.sectionId, event.swipes, event.elementId, event.position, event.impressions, event.clicks))
  }

  /**
   * The resolved country code becomes the country query parameter, and debug builds get the test
   * catalog host instead of the production one.
   */
  private suspend fun fetchConfig(): String = getCountryCodesUseCase().resolve().let { countryCode ->
    val url = if (isDebugBuild) {
      "https://catalog-test.example/"
    } else {
      "https://catalog.example/"
    }

    // URLBuilder encodes each appended value and keeps the parameters in the order they are added.
    val builder = URLBuilder(url)
    builder.parameters.append("country", countryCode)
    // Uses the platform value's string form in lowercase.
    builder.parameters.append("platform", BuildConstants.platform.toString().lowercase())
    builder.parameters.append("version", "2025.30.822356")
    builder.parameters.append("standalone", true.toString())
    builder.buildString()
  }
}
