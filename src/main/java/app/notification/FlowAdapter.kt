/*
 * Implements a Flow whose collect behaviour is chosen by an integer kind, with source cast to the
 * type that kind expects. The list and block constructors fix kinds 3 and 6. Most other kinds wrap
 * the downstream collector in DispatchingThunk or TransformingCollector and collect the source
 * through it. A kind that does not match its source fails with ClassCastException at the cast. The
 * suppression lets the file call the kotlinx.coroutines internals SafeCollector and
 * combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification

import app.account.sync.AccountFlow
import app.cashback.FlowBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

class FlowAdapter(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {
    constructor(items: List<*>) : this(items, 3)

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 6)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as AccountFlow).collect(DispatchingThunk(collector, 4))
            1 -> (source as Jc.Z_2).collect(DispatchingThunk(collector, 6))
            2 -> {
                val flows = source as Array<Flow<Any?>>
                collector.combineInternal(flows, ArrayFactory(flows, 18), RetryPolicy(3, null, 1))
            }
            3 -> {
                for (item in source as List<*>) {
                    collector.emit(item)
                }
            }
            // Kind 4 emits the source once, even when it is null.
            4 -> collector.emit(source)
            5 -> (source as FlowBody).collect(DispatchingThunk(collector, 9))
            6 -> {
                // Runs the block against a collector that checks the emitting context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit)(safeCollector)
                } finally {
                    // Running in finally releases the intercepted continuation even when the block
                    // throws.
                    safeCollector.releaseIntercepted()
                }
            }
            // coroutineScope returns only after every child started in it has finished.
            7 -> coroutineScope(Kc.w_2(source as Jc.q_2, collector, null) as suspend CoroutineScope.() -> Unit)
            8 -> (source as MappedFlow).collect(DispatchingThunk(collector, 14))
            9 -> (source as FlowBody).collect(DispatchingThunk(collector, 18))
            10 -> (source as FlowBody).collect(DispatchingThunk(collector, 19))
            11 -> (source as FlowAdapter).collect(DispatchingThunk(collector, 29))
            12 -> (source as Jc.d0_2).a.collect(TransformingCollector(collector, 0))
            // Kind 13 nests another FlowAdapter, whose own kind decides what reaches the
            // TransformingCollector; kinds past 13 fall through to FlowBody.
            13 -> (source as FlowAdapter).collect(TransformingCollector(collector, 1))
            else -> (source as FlowBody).collect(TransformingCollector(collector, 6))
        }
    }
}
