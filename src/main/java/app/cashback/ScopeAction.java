/*
 * Coroutine block that moves input focus to a held FocusHandle. invoke builds a fresh copy through
 * create for each run and starts it with Unit; invokeSuspend finishes at once with Unit and never
 * suspends.
 */
package app.cashback;

import continuation.Resumable;
import focusing.FocusHandle;
import frames.SuspendBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import scope.TaskScope;
import suspension.SuspendMarker;

public final class ScopeAction extends SuspendBlock implements Function2 {
    public final FocusHandle source;

    public ScopeAction(FocusHandle focusRequester, Resumable continuation) {
        super(2, continuation);
        this.source = focusRequester;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ScopeAction(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopeAction) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so focus is requested only after a successful start.
        ResultChecks.throwOnFailure(obj);
        FocusHandle.requestFocus(this.source);
        return Unit.INSTANCE;
    }
}
