/*
 * Sets the callbacks field of the MainComponent's HomeScreenState. create builds a new instance
 * holding the first argument, invoke casts it to b_2 and runs it, and invokeSuspend repeatedly
 * reads the state flow and offers it a copy of the current value with the stored callbacks, until
 * flow.i accepts it.
 */
package app.home;

import Ac.b_2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine2 extends gc.SuspendLambda implements Function2 {
    public final MainComponent holder;
    /**
     * Set only by create; invokeSuspend reads it as the b_2 to place into the state.
     */
    public Object state;

    public StateUpdateCoroutine2(MainComponent mainComponent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        holder = mainComponent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateUpdateCoroutine2 updateCoroutine = new StateUpdateCoroutine2(holder, continuation);
        updateCoroutine.state = obj;
        return updateCoroutine;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The cast fails early if the first argument is not a b_2.
        StateUpdateCoroutine2 coroutine = (StateUpdateCoroutine2) create((b_2) a, (kotlin.coroutines.Continuation) b);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        b_2 callbacks = (b_2) state;
        v0_2 flow = holder.state;
        Object value;
        // retry until the state flow accepts the updated copy
        do {
            // Each pass rereads the value, so the copy is rebuilt from the latest state and other
            // fields changed in between are kept.
            value = flow.getValue();
        } while (!flow.i(value, HomeScreenState.copy(
                (HomeScreenState) value, false, false, null, null, callbacks, null, null, null,
                        495)));
        return Unit.INSTANCE;
    }
}
