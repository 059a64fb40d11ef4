/*
 * Emits an upstream value only when its selected key differs from the key of the last emitted
 * value, by collecting upstream through a mode-0 FlowTransform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class DistinctUntilChangedFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val keySelector: Function1<Any?, Any?>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val previousKey = Ref.ObjectRef<Any?>()
        // NULL means no key yet, so the first value always passes, even with a null key; each
        // collect call starts fresh.
        previousKey.element = NULL
        upstream.collect(
            FlowTransform(
                this, // source
                previousKey, // transform (ObjectRef)
                collector, // input
                0   // mode
            )
        )
    }
}
