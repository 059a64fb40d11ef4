/*
 * Resumption frame for CallaLinProvider.load. It re-enters load with this frame and passes
 * COROUTINE_SUSPENDED straight through. Any finished result is wrapped in a bc.u_2 before it is
 * returned.
 */
package app.prilevo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final CallaLinProvider owner;

    public PageContinuation(CallaLinProvider owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = owner.load(null, this);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new bc.u_2(result);
    }
}
