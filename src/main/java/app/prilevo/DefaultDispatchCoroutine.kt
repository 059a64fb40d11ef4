/*
 * Implements a one-step suspend lambda by hand. invoke creates a fresh copy bound to the given
 * continuation and starts invokeSuspend. invokeSuspend asks the scheduler to run a mutation at
 * default priority, passing itself along, and then either suspends or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.prilevo

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import material.MutatingState
import mutation.MutationPriority

/** Runs the scheduler's mutation with default priority. */
class DefaultDispatchCoroutine(
    @JvmField val scheduler: MutatingState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DefaultDispatchCoroutine(scheduler, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<*>) as DefaultDispatchCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 means not started, and label 1 means resumed after mutate suspended; any other
        // value is rejected.
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Set before calling mutate, so that a later resume enters the label 1 branch instead
            // of calling mutate again.
            label = 1
            if (scheduler.mutate(MutationPriority.Default, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
