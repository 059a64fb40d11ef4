package lottie.events;

import app.fees.Network;
import app.startup.NetListener;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that hands one emitted Network value to every listener in the owner's list,
 * synchronously and in list order.
 */
public final class ListenerNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NetListener owner;

    public ListenerNotifier(NetListener address2, Continuation continuation2) {
        super(2, continuation2);
        this.owner = address2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A fresh instance per call keeps each dispatched value separate from other invocations.
        ListenerNotifier notifier = new ListenerNotifier(this.owner, continuation2);
        notifier.value = obj;
        return notifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListenerNotifier) create((Network) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any listener runs.
        ResultKt.throwOnFailure(obj);
        Network rest = (Network) this.value;
        ArrayList listeners = this.owner.listeners;
        // Size is read once, so listeners added mid-dispatch wait for the next value; a throwing
        // listener stops the rest.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((Listener) listeners.get(i)).onValue(rest);
        }
        return Unit.INSTANCE;
    }
}
