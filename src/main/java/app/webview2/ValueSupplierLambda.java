/*
 * Runs as a two-argument coroutine body that reads the owner's lazily built firebaseAuth value and
 * returns it as the coroutine's result.
 */
package app.webview2;

import app.coroutines.Continuation2;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;
import app.lazy.impl.Lazy;
import app.proto.WalletScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueSupplierLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebasePhoneNumberVerifier owner;

    public ValueSupplierLambda(FirebasePhoneNumberVerifier authService, Continuation2 continuation) {
        super(2, continuation);
        this.owner = authService;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each run gets a new instance bound to the same owner, so separate launches never share
        // continuation state.
        return new ValueSupplierLambda(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument only goes through the cast; the new instance is started at once with
        // Unit as its first resume value.
        return ((ValueSupplierLambda) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through throwIfFailed before any work is done.
        WalletScreenUtils.throwIfFailed(result);

        // Has no suspension point: it reads the Lazy (which builds it on first access) and returns
        // at once.
        return ((Lazy) owner.firebaseAuth).getValue();
    }
}
