/*
 * Suspend lambda that runs a stored Function0 each time it is started. invoke uses create to build
 * a fresh instance bound to the given continuation, then runs that instance's body at once with
 * Unit.INSTANCE. The body has no suspension point, so the action runs and Unit.INSTANCE comes back
 * within the same call.
 */
package app.ixvovex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FetchContinuationState extends gc.i_2 implements Function2<Object, Object, Object> {
    public final Function0 action;

    public FetchContinuationState(Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchContinuationState(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchContinuationState) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
