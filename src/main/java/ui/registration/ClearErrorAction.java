/*
 * Coroutine lambda that runs a captured Function0 and completes with Unit. It never suspends.
 * invoke builds a fresh instance for the given continuation and runs its body at once. The
 * incoming result is checked through WalletScreenUtils.throwIfFailed before the action runs.
 */
package ui.registration;

import app.proto.WalletScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearErrorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public ClearErrorAction(
            Function0 action,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        $action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation continuation
    ) {
        // The value argument is ignored; the captured action is the only state a new instance
        // needs.
        return new ClearErrorAction($action, continuation);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        // A new instance per call keeps each run bound to its own continuation, so this object can
        // be launched more than once.
        return (
                (ClearErrorAction) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WalletScreenUtils.throwIfFailed(result);
        $action.invoke();
        return Unit.INSTANCE;
    }
}
