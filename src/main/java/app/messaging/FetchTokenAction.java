/*
 * Coroutine body that starts a FirebaseMessaging request on that instance's executor and attaches
 * a completion listener built from the owning TokenRefreshManager. It returns Unit right away, so
 * it never suspends. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.proto.x_2;

public final class FetchTokenAction extends gc.i_2 implements Function2 {

    public final TokenRefreshManager owner;

    public FetchTokenAction(TokenRefreshManager owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FetchTokenAction(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope value, so each call gets a new instance bound to the same owner
        // and no state carries over from an earlier run.
        return ((FetchTokenAction) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.Q(result);
        TokenRefreshManager manager = owner;
        // firebaseMessaging is a kotlin.Lazy, so the instance is created on first access and
        // shared by later calls.
        FirebaseMessaging messaging = (FirebaseMessaging) ((kotlin.Lazy) manager.firebaseMessaging).getValue();
        // Runs the request on the messaging executor and hands the result to the listener.
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The request completes the source's task on the executor; nothing here waits for it,
        // which is why invokeSuspend can return Unit at once.
        F2.f_2 request = new F2.f_2(24, messaging, source);
        messaging.f.execute(request);
        // addOnCompleteListener fires on success and on failure alike, so CctHttpTransport gets
        // the finished task in either case, along with the manager.
        source.getTask().addOnCompleteListener(new CctHttpTransport(manager));
        return Unit.INSTANCE;
    }
}
