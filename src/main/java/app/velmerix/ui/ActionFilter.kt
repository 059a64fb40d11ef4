/*
 * Selects one behaviour by kind: filter a stack and append target, replace the stack with target,
 * or release the held target and return Unit.
 */
package app.velmerix.ui

import app.velmerix.send.EndReceipt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import okhttp3.internal.connection.RealCall
import java.util.concurrent.CancellationException

// Stack transformers that push the target unless it is already on top, plus a few cleanup callbacks.
class ActionFilter(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> target
            // Drops only entries whose exact runtime class matches, then appends target as the new
            // top.
            3 -> (p1 as List<*>).filterNot { it!!.javaClass == TransactionReceipt::class.java } + target
            14 -> (p1 as List<*>).filterNot { it!!.javaClass == EndReceipt::class.java } + target
            26 -> { (target as DisposableHandle).dispose(); Unit }
            27 -> {
                // A null throwable cancels nothing; otherwise only its message is passed on.
                val e = p1 as Throwable?
                if (e != null) {
                    (target as CancellableContinuation<*>).cancel(CancellationException(e.message))
                }
                Unit
            }
            28 -> { (target as RealCall).cancel(); Unit }
            else -> {
                val stack = p1 as List<*>
                // Uses equals, so [A, B] with target B stays [A, B]; an empty stack makes last()
                // throw.
                if (stack.last() != target) stack + target else stack
            }
        }
    }
}
