// Stands in for Firebase Dynamic Links' DynamicLink.Builder and its KTX parameter blocks (not served): the builder's parameters in Bundles, as the real builder keeps them.
package linkbuilder

import android.os.Bundle
import dynamiclink.DynamicLinkClient

class DynamicLinkBuilder(val client: DynamicLinkClient) {
    val config = Bundle()
    val linkParameters = Bundle()

    init {
        config.putString("apiKey", client.apiKey)
        config.putBundle("parameters", linkParameters)
    }

    class NavigationInfoParameters {
        var isForcedRedirectEnabled = false
    }

    class GoogleAnalyticsParameters

    fun androidParameters(packageName: String, init: Bundle.() -> Unit) {
        linkParameters.putString("apn", packageName)
        linkParameters.init()
    }

    fun iosParameters(bundleId: String, init: Bundle.() -> Unit) {
        linkParameters.putString("ibi", bundleId)
        linkParameters.init()
    }

    fun navigationInfoParameters(init: NavigationInfoParameters.() -> Unit) {
        val parameters = NavigationInfoParameters().apply(init)
        linkParameters.putInt("efr", if (parameters.isForcedRedirectEnabled) 1 else 0)
    }

    // No campaign fields are set by the callers, so no utm parameters are added.
    fun googleAnalyticsParameters(init: GoogleAnalyticsParameters.() -> Unit) {
        GoogleAnalyticsParameters().apply(init)
    }
}
