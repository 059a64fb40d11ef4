/*
 * Creates one tracker per constraint, all bound to the application context and the shared
 * executor. The three ConstraintTracker instances differ only by their integer argument.
 */
package app.constraints

import android.content.Context
import executor.TaskExecutor

class ConstraintTrackers(
    val context: Context,
    taskExecutor: TaskExecutor,
) {
    val batteryChargingTracker = ConstraintTracker(context.applicationContext, taskExecutor, 0)
    val batteryNotLowTracker = ConstraintTracker(context.applicationContext, taskExecutor, 1)
    val networkStateTracker = NetworkStateTracker(context.applicationContext, taskExecutor)
    val storageNotLowTracker = ConstraintTracker(context.applicationContext, taskExecutor, 2)
}
