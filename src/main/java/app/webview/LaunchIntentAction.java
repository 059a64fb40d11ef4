/*
 * Coroutine body that reads the Intent out of an IntentData and hands it to an IntentLauncher, so
 * the launch runs as a suspend action.
 */
package app.webview;

import android.content.Intent;
import app.proto.WalletScreenUtils;
import app.result.IntentLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action to launch the intent held by the given intent data.
 */
public final class LaunchIntentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both fields are set once and copied into every instance that create builds.
     */
    public final IntentLauncher launcher;
    public final IntentData intentData;

    public LaunchIntentAction(IntentLauncher launcher, IntentData intentData, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
        this.intentData = intentData;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LaunchIntentAction(this.launcher, this.intentData, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the arguments, builds a new instance and runs its body immediately with Unit.
        return ((LaunchIntentAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before anything is launched.
        WalletScreenUtils.throwIfFailed(result);
        // intentData must be non-null here, or reading the field throws.
        Intent intent = this.intentData.intent;
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
