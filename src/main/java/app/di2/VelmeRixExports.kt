package app.di2

import bc.ErrorLabel
import bc.WorkerFactoryProvider

/**
 * Groups the exported objects; every field except workerFactory has the ErrorLabel type.
 */
data class VelmeRixExports(
    val initializer: ErrorLabel,
    val accountProvider: ErrorLabel,
    val workerFactory: WorkerFactoryProvider,
    val fcmMessageDispatcher: ErrorLabel,
    val fcmTokenUpdater: ErrorLabel,
    val appsFlyer: ErrorLabel,
)
