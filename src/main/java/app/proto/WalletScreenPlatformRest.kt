@file:JvmMultifileClass
@file:JvmName("WalletScreenUtils")

package app.proto

import D9.O1_2
import D9.P2_2
import D9.h2_2
import D9.j2_2
import D9.l2_2
import Gc.H_2
import Gc.g0_2
import J.j0_2
import J0.A0_2
import O9.G0_2
import O9.K_2
import O9.w0_2
import P8.EventReporter
import Qa.P
import R8.p2_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.V1_2
import T.l1_2
import T.o2_2
import T.s1_2
import T.v1_2
import T.w1_2
import T0.V_2
import T0.X_2
import Z9.BackingUpContent
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.compose.ui.ZIndexElement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection
import o2.C_2
import q0.N_2
import app.ui2.G_2
import w.m0_2

fun createLinkedChannels(
    channel: io.ktor.utils.io.p_2,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
): Pair<io.ktor.utils.io.m_2, io.ktor.utils.io.m_2> {
    val first = io.ktor.utils.io.m_2(true)
    val second = io.ktor.utils.io.m_2(true)
    // invokeOnCompletion fires when the job ends, whether it completes, fails or is cancelled.
    H_2.z(coroutineScope, null, null, Jb.g_2(channel, first, second, null), 3)
        .invokeOnCompletion(Jb.c_2(first, second, 1))
    return Pair(first, second)
}

/**
 * Remote wrapping runs first and constraint wrapping second. When both apply,
 * ConstraintTrackingWorker's ARGUMENT_CLASS_NAME records RemoteListenableDelegatingWorker, not the
 * original class.
 */
fun wrapRemoteWorkSpec(schedulers: List<*>, workSpec: N2.p_2): N2.p_2 {
    val hasRemoteWorkerName =
        workSpec.e_2.b("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
    val input = workSpec.e_2
    val hasPackageName = input.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
    val hasClassName = input.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")

    var result: N2.p_2
    // Wraps only when package and class names are present and the remote worker name is absent. A
    // spec passing through twice is therefore not wrapped twice.
    if (!hasRemoteWorkerName && hasPackageName && hasClassName) {
        val builder = E2.i_2(0)
        // The existing input is copied first; the put below adds the worker name alongside it.
        builder.b(input.a)
        val workerClassName = workSpec.c
        val values = builder.a
        values.put(
            "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
            workerClassName,
        )
        val data = E2.k_2(values)
        Qa.b_2.Y(data)
        result = N2.p_2.b(
            workSpec, null, null, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", data, 0,
            0L, 0, 0, 0L, 0, 16777195,
        )
    } else {
        result = workSpec
    }

    // Applies only below API 26.
    if (Build.VERSION.SDK_INT < 26) {
        val constraints = result.j
        val name = ConstraintTrackingWorker::class.java.name
        val workerClassName = result.c
        // Specs whose worker already is ConstraintTrackingWorker are left alone. Wrapping also
        // requires constraint flag e or f to be set.
        if (workerClassName != name && (constraints.e || constraints.f)) {
            val builder = E2.i_2(0)
            val resultInput = result.e_2
            builder.b(resultInput.a) // Preserve the input data
            val values = builder.a
            values.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName)
            val data = E2.k_2(values)
            Qa.b_2.Y(data)

            // Wrap in ConstraintTrackingWorker
            result = N2.p_2.b(
                result, null, null, ConstraintTrackingWorker::class.java.name, data, 0, 0L, 0, 0, 0L, 0, 16777195,
            )
        }
    }

    return result
}

fun checkContentUriTriggerWorkersLimit(
    workDatabase: WorkDatabase,
    configuration: E2.b_2,
    continuation: F2.r_2,
) {
    // Only the given continuation is examined; nothing is pushed back onto the list, so the loop
    // runs once.
    val continuations = mutableListOf(continuation)
    var alreadyEnqueuedCount = 0
    var newCount = 0
    while (continuations.isNotEmpty()) {
        val current = continuations.removeLast()
        newCount += current.q.count { (it as E2.M_2).b.j.a() }
    }
    // The database is queried only when at least one new item was counted.
    if (newCount != 0) {
        val workSpecDao = workDatabase.C()
        val query = C_2.c(
            0,
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
        )
        val database = workSpecDao.a
        database.b()
        val cursor = P.T(database, query)
        // The cursor and query are released in finally even if reading fails; an empty cursor
        // leaves the count at 0.
        try {
            if (cursor.moveToFirst()) {
                alreadyEnqueuedCount = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.x()
        }
        val limit = configuration.j
        // The limit is inclusive. With a limit of 8 and 6 already enqueued, adding 2 passes and
        // adding 3 throws.
        if (alreadyEnqueuedCount + newCount > limit) {
            throw IllegalArgumentException(
                R8.p_2.o(
                    StringBuilder("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ")
                        .append(limit).append(";\nalready enqueued count: ").append(alreadyEnqueuedCount)
                        .append(";\ncurrent enqueue operation count: "),
                    newCount,
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                ),
            )
        }
    }
}

fun copyToBoth(
    channel: io.ktor.utils.io.p_2,
    first: io.ktor.utils.io.m_2,
    second: io.ktor.utils.io.m_2,
) {
    H_2.z(g0_2.a, Gc.T_2.a, null, Jb.d_2(channel, first, second, null), 2)
        .invokeOnCompletion(Jb.c_2(first, second, 0))
}
