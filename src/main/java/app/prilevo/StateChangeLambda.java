/*
 * Suspend block for CallaLinComponent that calls onDismiss from getCallbacks() only when the
 * captured state is a ConfirmState, then returns Unit without suspending. Unlike
 * StateActionLambda, an IdleState does not dismiss here.
 */
package app.prilevo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateChangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState state;
    public final CallaLinComponent owner;

    public StateChangeLambda(UiState confirmState, CallaLinComponent owner, Continuation continuation) {
        super(2, continuation);
        this.state = confirmState;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; each new instance reuses the same state and owner.
        StateChangeLambda lambda = new StateChangeLambda(state, owner, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateChangeLambda lambda = (StateChangeLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        // The check uses instanceof, so any ConfirmState matches, not just INSTANCE. Every other
        // state, including null, skips the callback.
        if (state instanceof ConfirmState) {
            owner.getCallbacks().getOnDismiss().invoke();
        }
        return Unit.INSTANCE;
    }
}
