/*
 * Runs as a restartable coroutine body. create copies enabled and scrollState into a fresh
 * instance, invoke starts it, and invokeSuspend steps through a label-based state machine that
 * makes at most one call to L0_2.a.
 */
package app.ui.screen

import u.A0_2
import w.L0_2

// Scrolls the given state to its end when enabled.
class ReloadEffect(
    val enabled: Boolean,
    val scrollState: A0_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : gc.i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return ReloadEffect(enabled, scrollState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>) as ReloadEffect).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            // Only labels 0 and 1 are ever set, so any other value means the body was resumed
            // without being started.
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            wc.x_2.Q(result)
        } else {
            wc.x_2.Q(result)
            if (enabled) {
                val animation = t.d_2.r(0, 7, null)
                // The label is set before the call so that a resume after suspension enters the
                // label 1 branch and just finishes. If scrollState.a.e() is 100, the value passed
                // is 2147483547.
                label = 1
                val outcome = L0_2.a(scrollState, Integer.MAX_VALUE - scrollState.a.e(), animation, this)
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
