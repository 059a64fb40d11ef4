/*
 * A coroutine body that runs two JavaScript snippets in a WebView, one after the other. The first
 * is script and the second is followUpScript. Results of both are discarded.
 */
package web3;

import android.webkit.WebView;

import app.coroutines.Continuation2;
import app.coroutines.impl.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;
import app.proto.WalletScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EvaluateScriptLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The WebView must be one that was created on the thread this coroutine runs on, because
     * Android requires WebView calls to come from that thread.
     */
    public final WebView webView;
    public final String script;

    public final String followUpScript;

    public EvaluateScriptLambda(WebView webView, String script, String followUpScript, Continuation2 continuation) {
        super(2, continuation);
        this.webView = webView;
        this.script = script;
        this.followUpScript = followUpScript;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored; the copy keeps the same WebView and both scripts and only
        // takes the new continuation.
        String script = this.script;
        String startupScript = this.followUpScript;
        return new EvaluateScriptLambda(this.webView, script, startupScript, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the first argument to CoroutineScope, then starts a fresh copy at once with Unit
        // as its first resume value.
        return ((EvaluateScriptLambda) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through throwIfFailed before either script runs.
        WalletScreenUtils.throwIfFailed(result);

        WebView webView = this.webView;
        String script = this.script;
        // A null callback means the script's return value is dropped.
        webView.evaluateJavascript(script, null);
        // The follow-up is handed to the WebView after the first script, so it is queued behind
        // it.
        webView.evaluateJavascript(followUpScript, null);

        return Unit.INSTANCE;
    }
}
