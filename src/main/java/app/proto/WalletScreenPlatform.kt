@file:JvmMultifileClass
@file:JvmName("WalletScreenUtils")

package app.proto

import android.app.ActivityManager
import app.fees.Address2
import app.settings.DevSettings
import app.settings.PreferencesReader
import app.settings2.Setting
import codec.AbiArg
import codec.AddressType
import codec.TupleCodec
import android.content.Context
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection
import app.ui2.G_2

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

fun toJavaTypeProjection(projection: KTypeProjection): Type {
    // A null variance is the star projection and maps to the shared z_2.d.
    val variance = projection.variance ?: return z_2.d
    val type = projection.type!!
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
 * forceWrapper chooses between javaObjectType and java for the class. Array element types are always
 * resolved with false.
 */
fun toJavaType(kType: kotlin.reflect.KType, forceWrapper: Boolean): Type {
    val classifier = kType.classifier
    // A type-parameter classifier becomes u_2 regardless of arguments.
    if (classifier is kotlin.reflect.KTypeParameter) {
        return u_2(classifier)
    }
    if (classifier !is kotlin.reflect.KClass<*>) {
        throw UnsupportedOperationException("Unsupported type classifier: $kType")
    }
    val jClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
    var type: Type = jClass
    val arguments = kType.arguments
    if (arguments.isNotEmpty()) {
        // Any non-array class with arguments becomes a parameterized type.
        if (!jClass.isArray) {
            return createParameterizedType(jClass, arguments)
        }
        // Arrays of primitives keep the plain class even when arguments are present.
        if (!jClass.componentType.isPrimitive) {
            val projection = arguments.singleOrNull() as KTypeProjection?
                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $kType")
            val variance = projection.variance
            // A null or IN projection keeps jClass. For INVARIANT and OUT, a_2 replaces it only
            // when the element resolves to something other than a plain Class.
            when (variance?.ordinal) {
                null, 1 -> {}
                0, 2 -> {
                    val elementType = toJavaType(projection.type!!, false)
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

/**
 * A null response yields false. A non-null response whose value is not a Boolean throws
 * ClassCastException.
 */
suspend fun isGrantedSuspend(client: PreferencesReader): Boolean {
    val response = client.readSpec(DevSettings.cloudStorageFull) as Setting<*>?
    return response != null && (response.value as Boolean)
}

suspend fun isAllowedSuspend(client: PreferencesReader): Boolean {
    val response = client.readSpec(DevSettings.cloudStorageSaveError) as Setting<*>?
    return response != null && (response.value as Boolean)
}

/**
 * Both sides are built in the order of items, so the i-th key pairs with the i-th value.
 */
fun toAccountsSource(items: List<AbiArg>): AbiArg {
    val keys = TupleCodec(items.map { it.type })
    return AbiArg(keys, items.map { it.value })
}

fun fromValue(value: Address2): AbiArg = AbiArg(AddressType, value)
