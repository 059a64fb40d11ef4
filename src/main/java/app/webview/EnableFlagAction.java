/*
 * Coroutine body that sets a Compose MutableState to true, which makes any composable reading that
 * state recompose.
 */
package app.webview;

import androidx.compose.runtime.MutableState;
import app.proto.WalletScreenUtils;
import app.ui.theme.TopBarTheme;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action to enable a flag.
 */
public final class EnableFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public EnableFlagAction(MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Re-creates the action with the same state for each new completion.
        return new EnableFlagAction(this.state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates an instance for the given scope and runs it at once, with Unit as the resume
        // value.
        return ((EnableFlagAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the state is touched.
        WalletScreenUtils.throwIfFailed(result);
        MutableState mutableState = this.state;
        TopBarTheme theme = TopBarScaffold.defaultTheme;
        // Writing the state schedules recomposition of its readers; if it is already true, it
        // stays true.
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
