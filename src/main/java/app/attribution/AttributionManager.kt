/*
 * Drives the AppsFlyer SDK. onResult sets debug logging, launches initialization on the IO
 * dispatcher and registers a listener that starts the SDK on the first resumed activity once that
 * job ends. onLaunch turns the SDK's start callback into a suspending call that returns the
 * outcome, and onRequest fetches the AppsFlyer UID on the unconfined dispatcher. All three share
 * one lazily fetched AppsFlyerLib instance.
 */
package app.attribution

import android.app.Activity
import android.app.Application
import app.appsflyer.ActivityHandler
import app.appsflyer.AppsFlyerException
import app.appsflyer.AppsFlyerIntegrationModule
import app.coroutines.DispatcherProvider
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Handles integration with AppsFlyer.
 *
 * Integration includes:
 *   * [initializing AppsFlyer on the first resumed activity][onResult],
 *   * [starting the AppsFlyer SDK][onLaunch].
 */
internal class AttributionManager(
    @JvmField val app: Application,

    private val dispatchers: DispatcherProvider,

    @JvmField val conversionListener: AppsFlyerConversionListener,

    val scope: CoroutineScope,
) : ActivityHandler {

    /**
     * Lazy, so the SDK singleton is fetched only on first use.
     */
    @JvmField val appsFlyerLib = lazy {
        AppsFlyerLib.getInstance()
    }

    override fun onResult(appsFlyer: AppsFlyerIntegrationModule, debugLog: Boolean) {
        appsFlyerLib.value.setDebugLog(debugLog)

        // The Deferred goes to the listener, which awaits it before calling start.
        val initAppsFlyer =
            scope.async(dispatchers.ioDispatcher, block = AppsFlyerInitializer(this, appsFlyer, null) as suspend CoroutineScope.() -> Any?)
        app.registerActivityLifecycleCallbacks(
            ActivityStartListener(this, initAppsFlyer, appsFlyer)
        )
    }

    override suspend fun onRequest(): String? {
        val appsflyerUid = withContext(
            context = dispatchers.unconfinedDispatcher,
            block = AppsFlyerUidFetcher(this, null) as suspend CoroutineScope.() -> String?
        )
        return appsflyerUid
    }

    /**
     * Suspends until AttributionCallback resumes it; errors come back as a returned
     * AppsFlyerException rather than being thrown.
     */
    override suspend fun onLaunch(appsFlyer: AppsFlyerIntegrationModule, activity: Activity): AppsFlyerException =
        suspendCoroutine { continuation ->
            appsFlyerLib.value.start(activity, appsFlyer.secretValue, AttributionCallback().also {
                it.continuation = continuation
            })
        }

}
