/*
 * Suspend block that calls the owner's onDismiss callback once when the captured state is
 * IdleState or ConfirmState, and then finishes with Unit; other states do nothing. It never
 * suspends. create drops its scope argument and copies only state and owner into the new instance.
 */
package app.prilevo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState state;
    public final CallaLinRedeemComponent owner;

    public StateActionLambda(UiState state, CallaLinRedeemComponent owner, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateActionLambda(state, owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((StateActionLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        final UiState state = this.state;
        // DoneState, ErrorState and a null state fail both checks, so they never trigger onDismiss
        // from this block.
        if ((state instanceof IdleState) || (state instanceof ConfirmState)) {
            owner.callbacks.getOnDismiss().invoke();
        }
        return Unit.INSTANCE;
    }
}
