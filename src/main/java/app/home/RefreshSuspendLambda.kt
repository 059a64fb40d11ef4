/*
 * Runs one suspending update on the owner's store as a small state machine. Label 0 starts the
 * update, label 1 is the resume point, and any other label is an error. Each invoke creates a
 * fresh instance with the given completion before running it.
 */
package app.home

import app.appdata.ConfigLambda
import concurrency.WorkScope
import continuations.Resumable
import coroutines.SuspendBlock
import suspension.CoroutineMarker
import util.SharedUtils

class RefreshSuspendLambda(
    val owner: HomeComponent,
    completion: Resumable?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Resumable): Resumable = RefreshSuspendLambda(owner, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as WorkScope?, o1 as Resumable) as RefreshSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedUtils.throwOnFailure(result)
        } else {
            SharedUtils.throwOnFailure(result)
            val store = owner.store
            // The label is set before the call so that a resumption lands in the state 1 branch;
            // if the call suspends, the marker is returned to the caller.
            label = 1
            if (store.updateData(ConfigLambda(1), this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
