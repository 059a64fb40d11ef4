/*
 * Runs as a suspend lambda that settles the sheet's anchored drag state at a given detent. On the
 * first resume (label 0) it calls `anchoredDrag` with a `SettleBlock` at `Default` priority and
 * returns the suspension marker if that call suspends. On the later resume (label 1) it only
 * rethrows a failed result and completes with `Unit`.
 */
package app.sheet

import kotlinx.coroutines.CoroutineScope
import M3.SettleBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import u.MutatePriority
import app.proto.Results

class SheetSettleCoroutine(val sheetState: SheetStateFactory2, val detent: SheetDetent, completion: Continuation?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the drag has not started and 1 means it is waiting on `anchoredDrag`; any other
     * value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return SheetSettleCoroutine(sheetState, detent, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation builds a fresh instance through `create`, so every run starts from label
        // 0.
        return (create(p1 as CoroutineScope?, p2 as Continuation) as SheetSettleCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val dragState = sheetState.dragState
            label = 1
            val block = SettleBlock(dragState, null)
            val priority = MutatePriority.Default
            val outcome = dragState.anchoredDrag(detent, priority, block, this)
            // Suspension is reported only when `anchoredDrag` itself returned the suspension
            // marker; otherwise the lambda finishes at once.
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
