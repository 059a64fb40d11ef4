package app.di2

import androidx.work.WorkerFactory
import app.appsflyer.AppsFlyerIntegrationModule
import app.messaging.TokenRefreshManager
import app.velmerix.ui.LifecycleModule
import com.appsflyer.AppsFlyerConversionListener
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication
import org.koin.dsl.module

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
        /** The exports themselves and the worker factory that creates the workers the modules declare. */
        private val exportsModule = module {
            single<WorkerFactory> { KoinWorkerFactory() }
            single {
                // The FCM message router (app.messaging.MessageRouter) is not in the build yet; nothing reads it at start.
                val messageRouter = lazy<Any?> { error("app.messaging.MessageRouter is not in the build yet") }
                VelmeRixExports(inject(), inject(), inject(), messageRouter, inject<TokenRefreshManager>(), inject<AppsFlyerConversionListener>())
            }
        }

        /** Loads the app's Koin modules into [app]; called from the application's startKoin block. */
        fun declareModules(app: KoinApplication) {
            app.modules(exportsModule)
        }
    }
}
