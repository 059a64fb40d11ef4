package app.di2

import androidx.work.WorkerFactory
import app.appsflyer.AppsFlyerIntegrationModule
import app.velmerix.setup.VelmeRixSetup
import app.velmerix.ui.LifecycleModule
import org.koin.core.KoinApplication

/**
 * Groups the exported objects; every field is resolved lazily from Koin.
 */
data class VelmeRixExports(
    val initializer: Lazy<LifecycleModule>,
    val accountProvider: Lazy<AppsFlyerIntegrationModule>,
    val workerFactory: Lazy<WorkerFactory>,
    val fcmMessageDispatcher: Lazy<Any?>,
    val fcmTokenUpdater: Lazy<Any?>,
    val appsFlyer: Lazy<Any?>,
) {
    companion object {
        /** Loads the app's Koin modules into [app]; called from the application's startKoin block. */
        fun declareModules(app: KoinApplication) {
            app.modules(VelmeRixSetup.module)
        }
    }
}
