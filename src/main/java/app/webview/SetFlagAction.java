/*
 * Coroutine body that writes true into a Compose MutableState, so any composable reading it
 * recomposes.
 */
package app.webview;

import androidx.compose.runtime.MutableState;
import app.proto.WalletScreenUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action to set a flag value.
 */
public final class SetFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public SetFlagAction(MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the state reference into a new instance for each completion, so separate launches
        // never share a frame.
        return new SetFlagAction(this.state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the scope and continuation, builds the instance and runs it immediately with Unit.
        return ((SetFlagAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the state is written.
        WalletScreenUtils.throwIfFailed(result);
        Boolean bool = Boolean.TRUE;
        // Running the action twice still leaves the state true.
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
