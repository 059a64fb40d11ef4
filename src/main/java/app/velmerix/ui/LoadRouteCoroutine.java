/*
 * A suspend block that passes a PushNotification and its generated serializer to the tracker's
 * json object and returns what comes back, with no suspension. invoke builds a fresh instance
 * through create and runs it with Unit, so each call works on the notification that was bound at
 * construction. It is the reverse direction of the decoding block, taking a notification object
 * rather than a string.
 */
package app.velmerix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import push.PushNotification;

public final class LoadRouteCoroutine extends gc.i_2 implements Function2 {
    public final InteractionTracker owner;
    public final PushNotification request;

    public LoadRouteCoroutine(InteractionTracker interactionTracker, PushNotification notification, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = interactionTracker;
        this.request = notification;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; only the bound owner and request carry over to the new
        // instance.
        return new LoadRouteCoroutine(this.owner, this.request, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRouteCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        return this.owner.json.c((kotlinx.serialization.KSerializer) PushNotification.Companion.serializer(), this.request);
    }
}
