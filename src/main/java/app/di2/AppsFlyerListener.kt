/*
 * Relays AppsFlyer SDK conversion callbacks to the integration module. Successful conversion data
 * is processed asynchronously on the module's coroutine scope, failures go to its exception
 * reporter as non-fatal errors, and attribution callbacks are ignored.
 */
package app.di2

import app.appsflyer.AppsFlyerIntegrationModule
import com.appsflyer.AppsFlyerConversionListener
import kotlinx.coroutines.async

/**
 * Listener for AppsFlyer conversion data.
 */
class AppsFlyerListener(
    private val appsFlyer: Lazy<AppsFlyerIntegrationModule>,
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // Reading value creates the module on the first callback, and async lets the SDK callback
        // return without waiting for onConversionData.
        with(appsFlyer.value) {
            @Suppress("DeferredResultUnused")
            scope.async {
                onConversionData(conversionData)
            }
        }
    }

    override fun onConversionDataFail(error: String?) {
        appsFlyer.value.exceptionReporter.reportNonFatal(
            Exception("Failed loading AppsFlyer conversion data: $error"),
        )
    }

    @Suppress("EmptyFunctionBlock")
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun onAttributionFailure(error: String?) {
    }
}
