/*
 * Starts the application by first sending java.util.logging output to logcat and then starting the
 * Koin container with the app's modules. After that it may initialize AppsFlyer, hands WorkManager
 * a worker factory from dependency injection, runs the exported initializer and launches the
 * startup components in a coroutine. Order matters: every later step resolves objects from the
 * Koin instance registered here, and WorkManager needs its factory before any worker runs.
 */
package com.opera.velmerix

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import appinit.prepareSdk
import app.appsflyer.AppsFlyerLogs
import java.util.logging.LogManager
import koinaccess.currentKoin
import koinapp.KoinApp
import koinerror.AlreadyStartedException
import koinglobal.KoinContext
import kotlinx.coroutines.launch
import app.logging.ErrorLevel
import org.koin.android.ext.koin.androidContext
import app.di2.VelmeRixExports
import app.di2.LogcatHandler
import app.di2.StartupComponents

open class VelmeRixApplication : Application() {

    // The root scope is read through Koin's internal registry, as startKoin's own code does.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun onCreate() {
        // Every handler already on the root logger is removed, so root-level records reach only
        // LogcatHandler.
        LogManager.getLogManager().getLogger("").apply {
            handlers.forEach { removeHandler(it) }
            addHandler(LogcatHandler())
        }

        val context: Application = this
        val dependencies: KoinApp.() -> Unit = { VelmeRixExports.declareModules(this) }
        val koinInit: KoinApp.() -> Unit = {}
        val appDeclaration: KoinApp.() -> Unit = {
            androidContext(context)
            dependencies()
            koinInit()
        }

        // Only one application may be registered globally; a second start is rejected.
        val koinApplication: KoinApp
        // Locking on KoinContext makes the null check and the global assignment one step, so two
        // concurrent starts cannot both register.
        synchronized(KoinContext) {
            koinApplication = KoinApp.init()
            if (KoinContext.koin != null) {
                throw AlreadyStartedException("A Koin Application has already been started")
            }
            // Registering globally before the modules are declared lets currentKoin() further down
            // see this same instance.
            KoinContext.koin = koinApplication.koin
            appDeclaration(koinApplication)
            // Eager instances are created only after every module has been declared.
            koinApplication.koin.createEagerInstances()
        }

        // Resolved with no qualifier and no parameters from the root scope, then cast to the
        // concrete type.
        val velmeRixExports = koinApplication.koin.scopeRegistry.rootScope
            .get(VelmeRixExports::class, null, null) as VelmeRixExports

        val appsFlyer = velmeRixExports.accountProvider.value
        // SDK preparation and the AppsFlyer callback run only for release builds, and the info
        // line is logged only when debugging is enabled and the logger's minimum severity is Info
        // or lower.
        if (appsFlyer.isRelease) {
            prepareSdk()
            if (appsFlyer.isDebugEnabled) {
                val logger = AppsFlyerLogs.LOG
                if (logger.config.minSeverity <= ErrorLevel.Info) {
                    logger.log(ErrorLevel.Info, logger.tag, "Initializing AppsFlyer...", null)
                }
            }
            appsFlyer.integration.onResult(appsFlyer, appsFlyer.isDebugEnabled)
        }

        val config = Configuration.Builder()
            .setWorkerFactory(velmeRixExports.workerFactory.value)
            .build()

        // The injected factory can build workers whose constructors take more than a Context and
        // WorkerParameters, which the default reflective factory cannot.
        WorkManager.initialize(this, config)

        super.onCreate()

        velmeRixExports.initializer.value.initialize()

        val startupComponents = currentKoin().scopeRegistry.rootScope
            .get(StartupComponents::class, null, null) as StartupComponents
        // start runs asynchronously in mainScope, so onCreate can return before startup has
        // finished.
        startupComponents.mainScope.launch {
            startupComponents.start(this@VelmeRixApplication)
        }
    }
}
