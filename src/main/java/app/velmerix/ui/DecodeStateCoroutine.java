/*
 * A suspend block that turns a JSON string into a PushNotification, using the tracker's json
 * object and the class's generated serializer. create keeps the scope argument and binds the same
 * tracker and string to the new instance, and invoke creates an instance and runs it at once with
 * Unit. Any Throwable raised while decoding is caught, so bad input never escapes this method as
 * an exception.
 */
package app.velmerix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import push.PushNotification;

public final class DecodeStateCoroutine extends gc.i_2 implements Function2 {
    public Object scope;
    public final InteractionTracker owner;
    public final String route;

    public DecodeStateCoroutine(InteractionTracker interactionTracker, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = interactionTracker;
        this.route = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DecodeStateCoroutine decodeStateCoroutine = new DecodeStateCoroutine(this.owner, this.route, continuation);
        decodeStateCoroutine.scope = obj;
        return decodeStateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; any other type fails on this cast.
        return ((DecodeStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object decoded;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        InteractionTracker interactionTracker = this.owner;
        String str = this.route;
        try {
            bc.s_2 companion = bc.u_2.b;
            // The route string must match the shape the PushNotification serializer expects; for
            // example, malformed text or a missing required field takes the catch branch.
            decoded = (PushNotification) interactionTracker.json.b((kotlinx.serialization.KSerializer) PushNotification.Companion.serializer(), str);
        } catch (Throwable th) {
            bc.s_2 companion2 = bc.u_2.b;
            decoded = wc.x_2.y(th);
        }
        // a failed decode yields null
        if (!(decoded instanceof bc.t_2)) {
            return decoded;
        }
        return null;
    }
}
