/*
 * Runs one of several unrelated jobs, picked by kind when run() is called: experiment-assignment
 * analytics, guarded result delivery, work-processor completion, starting work, cancelling work by
 * name, emoji font loading, task chaining, forwarding calls, and intent handling. Each branch
 * casts target, extra and payload to the types it needs. A caller must therefore build the runner
 * with the argument order that branch expects, and the secondary constructors fix that order for
 * kinds 9 and 2. A wrong type shows up as a ClassCastException only when run() executes, not at
 * construction.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.impl.WorkDatabase
import app.analytics.Analytics
import app.auth.TaskCallable
import app.database.SqlStatement
import app.emoji.EmojiCompatState
import app.emoji.EmojiInitRequest
import app.emoji.EmojiLoadListener
import app.emoji.EmojiLoader
import app.experiment.ExperimentHolder
import app.holder.ProcessorHolder
import app.log.LogFacade
import app.provider.ClientProvider
import app.result.FutureResult
import app.result.ResultCallback
import app.send.ui.SendComposables
import app.tasks2.CompletionForwarder
import app.ui2.ComposeHelpers
import app.util.AppUtils
import app.util2.AppHelpers
import app.util4.toRoutingInfo
import app.work.BackupResult
import app.work.FetchContinuationState
import app.work.WorkProcessor
import app.work.WorkRequest
import app.work.WorkStartCallback
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1sSDK
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable whose body is chosen by [kind]; [target], [extra] and [payload] hold that body's arguments.
 */
internal class TaskRunner(
    val target: Any?,
    val extra: Any?,
    val payload: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 9 runner with the order swapped: detail goes into extra and thrown into
     * payload, which is where branch 9 reads them.
     */
    constructor(receiver: AFd1fSDK, thrown: Throwable, detail: String) : this(receiver, detail, thrown, 9)

    /**
     * Builds a kind 2 runner from a cancel flag, a callback and a value producer.
     */
    constructor(cancelled: AtomicBoolean, callback: ResultCallback<Any?>, producer: () -> Any?) : this(cancelled, callback, producer, 2)

    override fun run() {
        // Any kind outside 0 to 10 falls to the else branch, which treats the runner as an
        // intent-handling job.
        when (kind) {
            0 -> {
                val holder = target as ExperimentHolder
                val armKey = extra as String
                val snapshotData = payload as BackupStatus

                val armState = holder.state
                // Without an analytics client nothing is logged, and the assignment map stays
                // unchanged.
                val analytics = (armState.provider as ClientProvider<*>).get() as Analytics? ?: return

                val choices = snapshotData.choices
                // The choices and values JSON objects must both be non-empty; if either is empty,
                // the run ends early.
                if (choices.length() < 1) return
                val arms = snapshotData.values
                if (arms.length() < 1) return

                // The arm must have a choice entry with a non-empty choiceId, or nothing is
                // recorded.
                val choice = choices.optJSONObject(armKey) ?: return
                val choiceId = choice.optString("choiceId")
                if (choiceId.isEmpty()) return

                val assignments = armState.assignments
                // The check and the write share one lock, so concurrent runners for the same arm
                // log a given change at most once. If "c7" is already stored for the arm and
                // choiceId is "c7", the run stops here.
                synchronized(assignments) {
                    if (choiceId == assignments[armKey]) return
                    assignments[armKey] = choiceId
                }

                val assignmentParams = Bundle().apply {
                    putString("arm_key", armKey)
                    putString("arm_value", arms.optString(armKey))
                    putString("personalization_id", choice.optString("personalizationId"))
                    // armIndex defaults to -1 when the choice has no such field.
                    putInt("arm_index", choice.optInt("armIndex", -1))
                    putString("group", choice.optString("group"))
                }
                // Two events are logged in order: first the assignment details, then _fpc carrying
                // only the choice id.
                analytics.logEvent("fp", "personalization_assignment", assignmentParams)

                val completionParams = Bundle().apply {
                    putString("_fpid", choiceId)
                }
                analytics.logEvent("fp", "_fpc", completionParams)
            }

            1 -> {
                val callback = extra as ResultCallback<Any?>
                val producer = payload as () -> Any?

                val alreadyDone = (target as AtomicBoolean).get()
                // Delivery happens only while the flag is unset; a flag set after this check does
                // not stop the call. Exceptions thrown by the producer, or by onSuccess itself,
                // are routed to onFailure.
                if (!alreadyDone) {
                    try {
                        callback.onSuccess(producer())
                    } catch (e: Throwable) {
                        callback.onFailure(e)
                    }
                }
            }

            // Runs the same steps as kind 1; the three-argument secondary constructor creates
            // runners of this kind.
            2 -> {
                val callback = extra as ResultCallback<Any?>
                val producer = payload as () -> Any?

                val alreadyDone = (target as AtomicBoolean).get()
                if (!alreadyDone) {
                    try {
                        callback.onSuccess(producer())
                    } catch (e: Throwable) {
                        callback.onFailure(e)
                    }
                }
            }

            3 -> {
                val processor = target as WorkProcessor
                val future = extra as FutureResult
                val backup = payload as BackupResult

                // An interrupted or failed future counts as reschedule = true, while a normal
                // Boolean result is used as is.
                val shouldReschedule = try {
                    future.future.get() as Boolean
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }

                // The bookkeeping and listener calls run under the processor lock, so listeners
                // are invoked while that lock is held.
                synchronized(processor.lock) {
                    val executionInfo = backup.entity.toRoutingInfo()
                    val executionId = executionInfo.id

                    // The running entry is removed only if it is still this backup, so a different
                    // entry registered under the same id is left in place.
                    if (processor.runningFor(executionId) == backup) {
                        processor.removeRunning(executionId)
                    }

                    LogFacade.get().log(
                        WorkProcessor.TAG,
                        "${WorkProcessor::class.java.simpleName} $executionId executed; reschedule = $shouldReschedule"
                    )
                    // Every listener gets the same routing info and reschedule flag.
                    for (listener in processor.listeners) {
                        listener.onExecuted(executionInfo, shouldReschedule)
                    }
                }
            }

            4 -> {
                val halted = target as ProcessorHolder
                val spec = extra as WorkRequest
                val callback = payload as WorkStartCallback

                // Forwards the request and callback to the holder's processor unchanged.
                halted.processor.startWork(spec, callback)
            }

            5 -> {
                val refState = target as WorkDatabase
                val specId = extra as String
                val observer = payload as FetchContinuationState

                val dao = refState.workSpecDao()
                // Selects the ids of work specs linked to a workname row with the given name and
                // whose state is not 2, 3 or 5. The string from extra is bound as that name.
                val query = SqlStatement.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                query.bindString(1, specId)

                val db = dao.db
                // Fails fast if this is called inside a suspending transaction.
                db.assertNotSuspendingTransaction()

                val cursor = AppUtils.queryDatabase(db, query)
                val ids: ArrayList<String>
                // All ids are read before any cancel runs. The finally block closes the cursor and
                // releases the statement even if reading throws.
                try {
                    ids = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                // Each matching id is cancelled separately through the observer; an empty result
                // cancels nothing.
                for (id in ids) {
                    ComposeHelpers.cancelWorkTree(observer, id)
                }
            }

            6 -> {
                val initRequest = target as EmojiInitRequest
                val callback = extra as SendComposables
                val executor = payload as ThreadPoolExecutor

                try {
            // A missing font provider is thrown here, so it reaches the same catch as any load
            // failure.
            val compat = AppHelpers.loadEmojiFontProvider(initRequest.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val state = compat.loader as EmojiCompatState
                    // The executor is stored under the state lock before load() is called.
                    synchronized(state.lock) {
                        state.executor = executor
                    }
                    val loader = compat.loader as EmojiLoader
                    loader.load(
                        EmojiLoadListener(callback, executor)
                    )
                } catch (e: Throwable) {
                    // On any failure, the callback receives the error and the executor is shut
                    // down, so it accepts no new tasks.
                    callback.onError(e)
                    executor.shutdown()
                }
            }

            7 -> {
                val launcher = target as TaskCallable
                val currentExecutor = extra as Executor
                val result = payload as TaskCompletionSource<Any?>

                try {
                    // The callable must return a Task. A continuation holding result is attached
                    // to that task and runs on currentExecutor.
                    val innerTask = launcher.call() as Task<Any?>
                    innerTask.continueWith(currentExecutor, CompletionForwarder(1, result))
                } catch (e: Exception) {
                    // If the call itself throws an Exception, result fails with it at once; Errors
                    // are not caught here.
                    result.setException(e)
                }
            }

            8 -> {
                val receiver = target as AFb1rSDK
                val ctx = extra as Context
                val body = payload as Intent
                // Passes the receiver, context and intent straight to the static method.
                AFb1rSDK.e(receiver, ctx, body)
            }

            9 -> {
                val receiver = target as AFd1fSDK
                val thrown = payload as Throwable
                val detail = extra as String
                // Arguments are read as payload = thrown and extra = detail, matching the
                // secondary constructor's order.
                AFd1fSDK.b(receiver, thrown, detail)
            }

            10 -> {
                val receiver = target as AFj1sSDK
                val connected = extra as AFi1eSDK
                val task = payload as Runnable
                // Passes the receiver, the AFi1eSDK value and the Runnable straight to the static
                // method.
                AFj1sSDK.b(receiver, connected, task)
            }

            else -> {
                val message = extra as Intent
                val source = payload as TaskCompletionSource<Any?>
                val service = target as EnhancedIntentService

                try {
                    // result is set to null in finally, so the task completes even when
                    // handleIntent throws; that exception still propagates out of run().
                    service.handleIntent(message)
                } finally {
                    source.setResult(null)
                }
            }
        }
    }

}
