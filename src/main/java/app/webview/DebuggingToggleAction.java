/*
 * Coroutine body that turns WebView web-contents debugging on or off, following the enabled value
 * it was built with.
 */
package app.webview;

import android.webkit.WebView;
import app.proto.WalletScreenUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action to toggle WebView debugging.
 */
public final class DebuggingToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public DebuggingToggleAction(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each launch gets a fresh instance that carries the same enabled value and the new
        // completion.
        return new DebuggingToggleAction(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance for this scope and runs its body right away, with Unit as the
        // resume value.
        return ((DebuggingToggleAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the toggle runs.
        WalletScreenUtils.throwIfFailed(result);
        // This is a static call, so it applies to every WebView in the app process rather than to
        // one instance.
        WebView.setWebContentsDebuggingEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
