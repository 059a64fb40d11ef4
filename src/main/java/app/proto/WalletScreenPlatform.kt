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

/**
 * Lists running processes with this app's uid. A missing ActivityManager or a null process list
 * yields an empty list.
 */
fun getAppProcesses(context: Context): ArrayList<H6.q_2> {
    val uid = context.applicationInfo.uid
    val processName = context.applicationInfo.processName
    val manager = context.getSystemService("activity") as? ActivityManager
    val runningAppProcesses = manager?.runningAppProcesses ?: emptyList()
    val appProcesses = runningAppProcesses.filterNotNull().filterTo(ArrayList()) { it.uid == uid }
    val arrayList = ArrayList<H6.q_2>()
    for (runningAppProcessInfo in appProcesses) {
        val infoProcessName = runningAppProcessInfo.processName
        val pid = runningAppProcessInfo.pid
        val importance = runningAppProcessInfo.importance
        // A process is flagged only when its name equals applicationInfo.processName.
        val isDefaultProcess = runningAppProcessInfo.processName == processName
        arrayList.add(H6.q_2(pid, importance, infoProcessName, isDefaultProcess))
    }
    return arrayList
}

fun executeRequest(resolver: l1.i_2): l1.k_2 {
    val completer = l1.h_2()
    completer.c = l1.m_2()
    val future = l1.k_2(completer)
    // completer.b is set before the resolver runs, so the resolver already sees the future.
    completer.b = future
    // The resolver's class is the tag until the resolver returns its own
    completer.a = resolver.javaClass
    try {
        val tag = resolver.b(completer)
        // A null tag keeps the resolver's class.
        if (tag != null) {
            completer.a = tag
        }
    } catch (e: Exception) {
        // An exception from the resolver goes to future.b and is not rethrown; the future is still
        // returned.
        future.b.k(e)
    }
    return future
}

fun toJavaTypeProjection(projection: KTypeProjection): Type {
    // A null variance is the star projection and maps to the shared z_2.d.
    val variance = projection.a ?: return z_2.d
    val type = projection.b!!
    // Ordinals follow KVariance's declaration order: 0 is INVARIANT, 1 is IN, 2 is OUT.
    return when (variance.ordinal) {
        0 -> toJavaType(type, true)
        // For IN the type goes into the second z_2 argument; for OUT it goes into the first.
        1 -> z_2(null, toJavaType(type, true))
        2 -> z_2(toJavaType(type, true), null)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Zero counts as non-negative and maps to yc.b_2.c, the same as any positive value.
 */
fun durationSign(value: Long): Long {
    if (value < 0L) {
        return yc.b_2.d
    }
    return yc.b_2.c
}

/**
 * Matching is exact and case-sensitive against the seven constants; any other name gets a new
 * instance on each call.
 */
fun fromMethodName(method: String): Bb.x_2 {
    val first = Bb.x_2.b
    if (method == first.a) return first
    val second = Bb.x_2.c
    if (method == second.a) return second
    val third = Bb.x_2.d
    if (method == third.a) return third
    val fourth = Bb.x_2.e
    if (method == fourth.a) return fourth
    val fifth = Bb.x_2.f
    if (method == fifth.a) return fifth
    val sixth = Bb.x_2.g
    if (method == sixth.a) return sixth
    val seventh = Bb.x_2.h
    if (method == seventh.a) return seventh
    return Bb.x_2(method)
}

/**
 * Adds duration, converted to unit, to value. Long.MAX_VALUE and Long.MIN_VALUE act as infinities
 * that absorb any finite addend, and finite overflow clamps to those bounds instead of wrapping.
 */
fun addSaturated(value: Long, duration: Long, unit: kotlin.time.DurationUnit): Long {
    val durationInUnit = yc.b_2.n(duration, unit)
    // True only for Long.MAX_VALUE and Long.MIN_VALUE. MAX gives (MAX - 1) or 1 = MAX, and MIN - 1
    // wraps to MAX. An infinite value is returned unchanged.
    if (((value - 1L) or 1L) == Long.MAX_VALUE) {
        // A negative xor means the two operands have opposite signs. This throws only when
        // yc.b_2.h(duration) holds as well.
        if (yc.b_2.h(duration) && (value xor durationInUnit) < 0L) {
            throw IllegalArgumentException("Summing infinities of different signs")
        }
        return value
    }
    // A converted duration that is itself at a bound is not added directly. The duration is
    // handled as half and the rest, each converted on its own.
    if (((durationInUnit - 1L) or 1L) == Long.MAX_VALUE) {
        val half = yc.b_2.d(duration)
        val halfInUnit = yc.b_2.n(half, unit)
        // If even half converts to a bound, that converted value is the result.
        if ((1L or (halfInUnit - 1L)) == Long.MAX_VALUE) {
            return halfInUnit
        }
        // Two nested calls add half first and then the rest, so each step clamps separately.
        return addSaturated(addSaturated(value, half, unit), yc.b_2.k(duration, yc.b_2.p(half)), unit)
    }
    val sum = value + durationInUnit
    // Overflow happened exactly when sum differs in sign from both operands. For example, value =
    // 10 plus durationInUnit = MAX_VALUE - 5 wraps negative while both inputs are positive. The
    // clamp follows the sign of value.
    if (((durationInUnit xor sum) and (value xor sum)) < 0L) {
        return if (value < 0L) Long.MIN_VALUE else Long.MAX_VALUE
    }
    return sum
}

fun subtractSaturated(value: Long, other: Long, unit: kotlin.time.DurationUnit): Long {
    val result = value - other
    // Subtraction overflows only when value and other differ in sign and result's sign differs
    // from value's. Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE, so result xor value is negative
    // while result xor other is not.
    if (((result xor value) and (result xor other).inv()) < 0L) {
        val millis = kotlin.time.DurationUnit.MILLISECONDS
        // Units ordered before MILLISECONDS take the split path. MILLISECONDS and coarser units go
        // to the clamp.
        if (unit < millis) {
            // Split into whole milliseconds and the remainder to avoid overflow
            val unitsPerMilli = yc.e.b(1L, millis, unit)
            // Dividing first shrinks both operands, so neither difference can overflow. With
            // unitsPerMilli = 1000, value = 5500 and other = -2300 give 5 - (-2) = 7 whole
            // milliseconds and 500 - (-300) = 800 as the remainder difference.
            val millisDifference = value / unitsPerMilli - other / unitsPerMilli
            // Kotlin's % keeps the sign of the dividend, so this lies strictly between -2 *
            // unitsPerMilli and 2 * unitsPerMilli.
            val remainderDifference = value % unitsPerMilli - other % unitsPerMilli
            return yc.b_2.k(G_2.b0(millisDifference, millis), G_2.b0(remainderDifference, unit))
        }
        // result has wrapped, so its sign is the opposite of the true difference.
        // durationSign(result) is passed through yc.b_2.p before it is returned.
        return yc.b_2.p(durationSign(result))
    }
    return G_2.b0(result, unit)
}

/** Completes [source] with [result] if [status] is successful, otherwise with the exception for [status]. */
fun setResultOrException(
    status: Status,
    result: Any?,
    source: TaskCompletionSource<Any?>,
) {
    if (status.g()) {
        source.setResult(result)
        return
    }
    source.setException(com.google.android.gms.common.internal.G_2.m(status))
}

/**
 * A null response yields false. A non-null response whose b() is not a Boolean throws
 * ClassCastException.
 */
suspend fun isGrantedSuspend(client: L8.l_2): Boolean {
    val response = client.b(L8.z_2.g) as N8.k_2?
    return response != null && (response.b() as Boolean)
}

suspend fun isAllowedSuspend(client: L8.l_2): Boolean {
    val response = client.b(L8.z_2.h) as N8.k_2?
    return response != null && (response.b() as Boolean)
}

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
 * Both sides are built in the order of items, so the i-th key pairs with the i-th value.
 */
fun toAccountsSource(items: List<f8.b_2>): f8.b_2 {
    val keys = f8.j(items.map { it.a })
    return f8.b_2(keys, items.map { it.b })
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

fun typeToString(type: Type): String {
    if (type is Class<*>) {
        if (type.isArray) {
            // Element class name followed by one "[]" per array dimension
            val sequence: Sequence<*> = xc.m_2.e(w_2.a, type)
            val builder = StringBuilder()
            val elementClass = sequence.last() as Class<*>
            val withName = builder.append(elementClass.name)
            return withName.append("[]".repeat(sequence.count())).toString()
        }
        // Non-array classes use Class.name, the binary name, so a nested class appears with '$'.
        return type.name
    }
    return type.toString()
}

fun fromValue(value: X7.c_2): f8.b_2 = f8.b_2(f8.d_2.b, value)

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

/**
 * forceWrapper chooses between a.a_2.I and a.a_2.H for the class. Array element types are always
 * resolved with false.
 */
fun toJavaType(kType: m_2, forceWrapper: Boolean): Type {
    val classifier = kType.e()
    // A type-parameter classifier becomes u_2 regardless of arguments.
    if (classifier is n_2) {
        return u_2(classifier)
    }
    if (classifier !is d_2) {
        throw UnsupportedOperationException("Unsupported type classifier: $kType")
    }
    val jClass: Class<*> = if (forceWrapper) a.a_2.I(classifier) else a.a_2.H(classifier)
    var type: Type = jClass
    val arguments = kType.a()
    if (arguments.isNotEmpty()) {
        // Any non-array class with arguments becomes a parameterized type.
        if (!jClass.isArray) {
            return createParameterizedType(jClass, arguments)
        }
        // Arrays of primitives keep the plain class even when arguments are present.
        if (!jClass.componentType.isPrimitive) {
            val projection = arguments.singleOrNull() as KTypeProjection?
                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $kType")
            val variance = projection.a
            // A null or INVARIANT projection keeps jClass. For IN and OUT, a_2 replaces it only
            // when the element resolves to something other than a plain Class.
            when (variance?.ordinal) {
                null, 0 -> {}
                1, 2 -> {
                    val elementType = toJavaType(projection.b!!, false)
                    if (elementType !is Class<*>) {
                        type = a_2(elementType)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    return type
}

/**
 * Folds from the right. For [A, B, C] the result is appendParser(A, appendParser(B,
 * appendParser(C, empty))), which is then simplified once with no inherited modifications.
 */
fun concatenateParsers(parsers: List<Xc.q_2>): Xc.q_2 {
    // An empty list yields a parser with no operations and no branches.
    var result = Xc.q_2(emptyList<Any?>(), emptyList<Any?>())
    if (parsers.isNotEmpty()) {
        val iterator = parsers.listIterator(parsers.size)
        while (iterator.hasPrevious()) {
            result = appendParser(iterator.previous(), result)
        }
    }
    return simplifyParser(result, emptyList<Any?>())
}

fun appendParser(parser: Xc.q_2, other: Xc.q_2): Xc.q_2 {
    val isEmpty = parser.b.isEmpty()
    val operations = parser.a
    // A parser with no branches is a leaf. Its operations are followed by other's operations, and
    // other's branches become its branches.
    if (isEmpty) {
        return Xc.q_2(operations + other.a, other.b)
    }
    // Otherwise other is pushed down into each branch recursively, and the same other instance is
    // reused in every branch.
    return Xc.q_2(operations, parser.b.map { appendParser(it as Xc.q_2, other) })
}

/**
 * Rebuilds the tree in three ways. Adjacent Xc.i_2 operations are fused into one span, and Xc.x_2
 * operations move down to the leaves. A child with no operations of its own is replaced by its
 * children.
 */
fun simplifyParser(parser: Xc.q_2, unconditionalModifications: List<*>): Xc.q_2 {
    val newOperations = ArrayList<Any?>()
    val modifications = unconditionalModifications.toMutableList()
    var currentNumberSpan: MutableList<Any?>? = null
    // currentNumberSpan gathers the contents of consecutive Xc.i_2 operations. Any other operation
    // except Xc.x_2 ends the run and flushes it as a single Xc.i_2.
    for (operation in parser.a as List<Xc.p_2>) {
        if (operation is Xc.i_2) {
            if (currentNumberSpan != null) {
                currentNumberSpan.addAll(operation.a as Collection<Any?>)
                continue
            }
            currentNumberSpan = (operation.a as Collection<Any?>).toMutableList()
            continue
        }
        // Xc.x_2 operations leave this level and join modifications. Every descendant receives
        // that list, including what ancestors passed in.
        if (operation is Xc.x_2) {
            modifications.add(operation)
            continue
        }
        if (currentNumberSpan != null) {
            newOperations.add(Xc.i_2(currentNumberSpan))
            currentNumberSpan = null
        }
        newOperations.add(operation)
    }
    // A simplified child with no operations but with children of its own is replaced by those
    // children. Empty branch points therefore do not remain.
    val mergedTails = (parser.b as Iterable<Xc.q_2>).flatMap { child ->
        val simplified = simplifyParser(child, modifications)
        if (simplified.a.isEmpty()) {
            val followedBy = simplified.b as Collection<Xc.q_2>
            if (followedBy.isEmpty()) listOf(simplified) else followedBy as List<Xc.q_2>
        } else {
            listOf(simplified)
        }
    }
    // A node without children gains one leaf holding all collected modifications. This is the only
    // place they are emitted.
    val newTails = if (mergedTails.isEmpty()) listOf(Xc.q_2(modifications, emptyList<Any?>())) else mergedTails
    val numberSpan = currentNumberSpan ?: return Xc.q_2(newOperations, newTails)
    // Taken when at least one tail begins with Xc.i_2. Every tail then receives the pending span
    // at its front, including tails that start with something else, and the span is not added to
    // this node's operations.
    if (newTails.any { it.a.firstOrNull() is Xc.i_2 }) {
        // Merge the trailing number span into the number span each tail starts with
        return Xc.q_2(
            newOperations,
            newTails.map { tail ->
                val firstOperation = tail.a.firstOrNull()
                when {
                    firstOperation is Xc.i_2 ->
                        Xc.q_2(listOf(Xc.i_2(numberSpan + firstOperation.a)) + tail.a.drop(1), tail.b)
                    // An empty tail gets the span as its only operation.
                    firstOperation == null -> Xc.q_2(listOf(Xc.i_2(numberSpan)), tail.b)
                    else -> Xc.q_2(listOf(Xc.i_2(numberSpan)) + tail.a, tail.b)
                }
            },
        )
    }
    // No tail starts with a span, so the pending one closes this node's operations.
    newOperations.add(Xc.i_2(numberSpan))
    return Xc.q_2(newOperations, newTails)
}

fun copyToBoth(
    channel: io.ktor.utils.io.p_2,
    first: io.ktor.utils.io.m_2,
    second: io.ktor.utils.io.m_2,
) {
    H_2.z(g0_2.a, Gc.T_2.a, null, Jb.d_2(channel, first, second, null), 2)
        .invokeOnCompletion(Jb.c_2(first, second, 0))
}

fun createParameterizedType(jClass: Class<*>, arguments: List<*>): t_2 {
    // A top-level class has no owner, and all arguments belong to it.
    val declaringClass = jClass.declaringClass
        ?: return t_2(jClass, null, arguments.map { toJavaTypeProjection(it as KTypeProjection) })
    // A static nested class takes all arguments itself; its owner is the raw declaring class.
    if (Modifier.isStatic(jClass.modifiers)) {
        return t_2(jClass, declaringClass, arguments.map { toJavaTypeProjection(it as KTypeProjection) })
    }
    // For an inner class, the list holds the class's own arguments first and the outer class's
    // after them. For Outer<A>.Inner<B, C>, the list [B, C, A] splits at 2: [B, C] stays here and
    // [A] goes to the owner, which recurses for deeper nesting.
    val length = jClass.typeParameters.size
    return t_2(
        jClass,
        createParameterizedType(declaringClass, arguments.subList(length, arguments.size)),
        arguments.subList(0, length).map { toJavaTypeProjection(it as KTypeProjection) },
    )
}
