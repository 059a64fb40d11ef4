package app.appsflyer

import kotlinx.coroutines.CoroutineScope as E_2
import kotlinx.coroutines.flow.MutableStateFlow as v0_2
import app.appdata.AppDataRepository
import app.inject.BuildConstants
import app.inject.BuildType
import com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks as LifecycleCallbacks
import app.di2.ExceptionReporter
import app.ui.isDebugBuild

class AppsFlyerIntegrationModule(
    val integration: ActivityHandler,
    val appDataRepository: AppDataRepository,
    val exceptionReporter: ExceptionReporter,
    val scope: E_2
) : LifecycleCallbacks {

    /**
     * True only for the release build type.
     */
    val isRelease: Boolean = BuildConstants.buildType == BuildType.RELEASE

    val isDebugEnabled: Boolean = isDebugBuild()

    var isStarted: Boolean = false

    val enabledState: v0_2<Boolean> = v0_2(false)

    val secretValue: String = "YOUR_APPSFLYER_DEV_KEY"

    /** Stores the conversion data AppsFlyer reported. */
    suspend fun onConversionData(conversionData: Map<String, *>?) = ConversionDataHandler(this, conversionData).handle()

    /** Starts the SDK for [activity] once the app data and the enabled state allow it. */
    suspend fun start(activity: android.app.Activity) = AppsFlyerStarter(this, activity).start()

    override fun onCreate() = Unit

    /**
     * The enabled state follows start and stop: true after onStart, false after onStop;
     * AppsFlyerStarter waits on it.
     */
    override fun onStart() {
        // The loop rereads the value until compareAndSet(value, true) returns true.
        do {
            val value = enabledState.value
        } while (!enabledState.compareAndSet(value, true))
    }

    override fun onStop() {
        // The loop rereads the value until compareAndSet(value, false) returns true.
        do {
            val value = enabledState.value
        } while (!enabledState.compareAndSet(value, false))
    }

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun onDestroy() = Unit

}
