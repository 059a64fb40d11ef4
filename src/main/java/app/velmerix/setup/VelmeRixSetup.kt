package app.velmerix.setup

import androidx.work.WorkerFactory
import app.di2.VelmeRixExports
import app.messaging.TokenRefreshManager
import com.appsflyer.AppsFlyerConversionListener
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's top Koin module, the one the start loads: the exports the application reads in onCreate
 * and the worker factory that builds the workers the modules declare.
 */
object VelmeRixSetup {
    @JvmField
    val module: Module = module {
        single<WorkerFactory> { KoinWorkerFactory() }
        single {
            // The FCM message router (app.messaging.MessageRouter) is not in the build yet; nothing reads it at start.
            val messageRouter = lazy<Any?> { error("app.messaging.MessageRouter is not in the build yet") }
            VelmeRixExports(inject(), inject(), inject(), messageRouter, inject<TokenRefreshManager>(), inject<AppsFlyerConversionListener>())
        }
    }
}
