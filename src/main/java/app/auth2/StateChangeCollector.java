/*
 * Suspend lambda that takes the stage from the AuthTokenScreenState held in stateFlow and acts on
 * it without suspending. create makes a fresh instance with the same four captured values, and
 * invoke goes through create before running invokeSuspend with Unit.a. As a result, each launch
 * runs on its own copy.
 */
package app.auth2;

import kotlinx.coroutines.CoroutineScope;
import X.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.proto.WalletScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reads the current stage once: runs the ready callback, or starts authentication when idle. */
public final class StateChangeCollector extends gc.SuspendLambda implements Function2 {

    public final AuthTokenComponent store;
    public final BiometricAuthenticator handler;
    public final String key;
    public final MutableState stateFlow;

    public StateChangeCollector(AuthTokenComponent component, BiometricAuthenticator handler,
                                         String cacheKey, MutableState stateFlow, Continuation completion) {
        super(2, completion);
        this.store = component;
        this.handler = handler;
        this.key = cacheKey;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument, the coroutine scope, is ignored; only the captured fields and
        // completion carry over.
        MutableState it = this.stateFlow;
        return new StateChangeCollector(store, handler, key, it, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateChangeCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(result);
        // stateFlow must hold an AuthTokenScreenState or the cast throws. Any stage other than
        // ReadyState or IdleState, such as a ProgressState, falls through and does nothing.
        StateCondition current = ((AuthTokenScreenState) stateFlow.getValue()).stage;
        if (current instanceof ReadyState) {
            store.callbacks.onReady.invoke();
        } else if (current instanceof IdleState) {
            handler.authenticate(key, store);
        }
        return Unit.a;
    }
}
