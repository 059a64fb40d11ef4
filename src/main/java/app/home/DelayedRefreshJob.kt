/*
 * Runs t.c_2.c on refresher and comparator with a 600 ms spec, as a coroutine that suspends at
 * most once and then finishes with Unit.
 */
package app.home

class DelayedRefreshJob(
    val refresher: t.c_2,
    val comparator: p0.c_2,
    completion: kotlin.coroutines.Continuation<Any?>?
) : gc.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * value is ignored; each call yields a new job with the same refresher and comparator,
     * starting at label 0.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return DelayedRefreshJob(refresher, comparator, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as DelayedRefreshJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            wc.x_2.Q(result)
        } else {
            wc.x_2.Q(result)
            // Animate to the target over 600 ms
            val spec = t.d_2.r(600, 2, t.A_2.b)
            // label is set to 1 before the call, so a resume skips straight to returning Unit; any
            // label other than 0 or 1 throws.
            label = 1
            if (t.c_2.c(refresher, comparator, spec, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
