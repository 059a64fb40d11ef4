/*
 * Runs one of three timing modes chosen by constructor, reusing the four untyped fields
 * differently in each. The scope constructor drives a countdown: restart publishes the remaining
 * seconds into a state flow and keeps the launched collector job in store. The preferences
 * constructor holds three preference key names, and persistStart writes a start time under one of
 * them. The scheduler constructor posts tasks on a handler after a fixed delay, recording each
 * token's runnable in a map guarded by lock so cancel can unpost it.
 */
package app.health

import work.DeleteBlock
import work.ExecutorTask
import coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import coroutines.Job
import app.flow2.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow
import flow.MutableStateFlowImpl
import app.flow2.ReadOnlyStateFlow
import launcher.FindFileBlock
import android.os.Handler
import com.google.android.gms.common.internal.Preconditions
import conversion.TimeConversions
import measurement.WorkerFactoryHelper
import scheduler.DefaultRunnableScheduler
import ui.registration.ResendCountdownCollector
import ui.registration.RetryTimeouts
import time.Duration2
import time.TimeUnit2
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class HealthMonitor {

  var store: Any? = null
  val owner: Any
  val counter: Any
  val lock: Any
  var intervalMillis: Long

  /**
   * Here intervalMillis is a start timestamp, with 0 meaning no countdown; restart must run last
   * because it reads counter and owner.
   */
  constructor(interval: Long?, scope: CoroutineScope) {
    owner = scope
    intervalMillis = interval ?: 0L
    counter = FlowUtils.create(0L)
    lock = ReadOnlyStateFlow(
      counter as MutableStateFlow<Long>
    )
    restart()
  }

  constructor(storageConfig: WorkerFactoryHelper, interval: Long) {
    store = storageConfig
    Preconditions.checkNotEmpty("health_monitor")
    // A non-positive interval throws IllegalArgumentException before any field is set.
    Preconditions.checkArgument(interval > 0L)
    owner = "health_monitor:start"
    counter = "health_monitor:count"
    lock = "health_monitor:value"
    intervalMillis = interval
  }

  constructor(runnableScheduler: DefaultRunnableScheduler, launcher: FindFileBlock) {
    // 90 minutes gives a delay of 5,400,000 ms.
    val delayMs = TimeUnit.MINUTES.toMillis(90)
    owner = runnableScheduler
    counter = launcher
    intervalMillis = delayMs
    lock = Any()
    store = mutableMapOf<DeleteBlock, Runnable>()
  }

  // Remaining countdown time, in whole seconds.
  fun getRemainingMillis(): Long {
    // Example: if resendMillis is 60000 and the start was 20000 ms ago, remaining is 40000 ms and
    // the result is 40; a start older than resendMillis clamps to 0.
    val elapsed = System.currentTimeMillis() - intervalMillis
    val remaining = RetryTimeouts.resendMillis - elapsed
    return Duration2.toLong(
      TimeConversions.toDuration(
        if (remaining < 0L) 0L else remaining,
        TimeUnit2.MILLISECONDS
      ),
      TimeUnit2.SECONDS
    )
  }

  fun cancel(token: DeleteBlock) {
    val runnable: Runnable?
    synchronized(lock) {
      runnable = (store as LinkedHashMap<DeleteBlock, Runnable>).remove(token)
    }
    // A token that was never scheduled, or was already cancelled, has no runnable, so nothing is
    // unposted.
    if (runnable != null) {
      ((owner as DefaultRunnableScheduler).handler as Handler).removeCallbacks(runnable)
    }
  }

  fun restart() {
    (store as Job?)?.cancel(null)
    val flow = counter as MutableStateFlowImpl<Long>
    if (intervalMillis == 0L) {
      flow.updateState(null, 0L)
      return
    }
    flow.updateState(null, getRemainingMillis())
    store = BuildersKt.launch(owner as CoroutineScope, null, null, ResendCountdownCollector(this, null), 3)
  }

  fun schedule(token: DeleteBlock) {
    val task = ExecutorTask(2, this, token)
    synchronized(lock) {
      (store as LinkedHashMap<DeleteBlock, Runnable>).put(token, task)
    }
    ((owner as DefaultRunnableScheduler).handler as Handler).postDelayed(task, intervalMillis)
  }

  fun persistStart() {
    val storageConfig = store as WorkerFactoryHelper
    storageConfig.checkOnWorkerThread()
    val timeMillis = System.currentTimeMillis()
    storageConfig.getPreferences().edit().run {
      remove(counter as String)
      remove(lock as String)
      putLong(owner as String, timeMillis)
      apply()
    }
  }
}
