/*
 * Starts AppsFlyer with the first activity that resumes, but only after the initialization job has
 * finished; every other lifecycle callback is empty.
 */
package app.attribution

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.appsflyer.AppsFlyerIntegrationModule
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

internal class ActivityStartListener(
    private val owner: AttributionManager,
    private val scope: Deferred<Any?>,
    private val config: AppsFlyerIntegrationModule,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityResumed(activity: Activity) {
        // Unregistering on the first resume keeps later resumes from starting the SDK again.
        owner.app.unregisterActivityLifecycleCallbacks(this)
        owner.scope.launch {
            // Waiting on the Deferred keeps start from running before initialization ends.
            scope.await()
            config.start(activity)
        }
    }
}
