package app.di2

import androidx.work.WorkerFactory
import app.appsflyer.AppsFlyerIntegrationModule
import app.velmerix.ui.LifecycleModule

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
)
