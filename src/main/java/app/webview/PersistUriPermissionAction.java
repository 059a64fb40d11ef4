/*
 * Single-argument suspend action that keeps read access to a chosen content URI across restarts,
 * by taking a persistable permission through the chooser's context.
 */
package app.webview;

import android.net.Uri;
import app.proto.WalletScreenUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Action to persist URI permissions for chooser results.
 */
public final class PersistUriPermissionAction extends SuspendLambda implements Function1 {
    public final MediaChooser chooser;
    public final Uri uri;

    public PersistUriPermissionAction(MediaChooser chooser, Uri uri, Continuation completion) {
        // Arity 1: the action takes only its continuation and no CoroutineScope.
        super(1, completion);
        this.chooser = chooser;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PersistUriPermissionAction(this.chooser, this.uri, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call builds a fresh instance and runs it immediately with Unit.
        return ((PersistUriPermissionAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(result);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so only read access is kept; the
        // content resolver throws SecurityException if the URI arrived without a persistable
        // grant.
        this.chooser.context.getContentResolver().takePersistableUriPermission(this.uri, 1);
        return Unit.INSTANCE;
    }
}
