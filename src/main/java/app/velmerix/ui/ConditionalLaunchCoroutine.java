/*
 * A two-argument suspend block that takes a Boolean flag and acts only when the flag is true: it
 * builds a PnsSubscribeAction for the owner's push service and passes it, with that service's
 * scope and background dispatcher, to a helper. create copies the flag into a fresh instance bound
 * to the same PnsSyncer, and invoke goes through create before running the body with Unit. The
 * body never suspends and always returns Unit.
 */
package app.velmerix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.push.PnsService;
import app.push.PnsSubscribeAction;

public final class ConditionalLaunchCoroutine extends gc.i_2 implements Function2 {
    public boolean enabled;
    public final PnsSyncer owner;

    public ConditionalLaunchCoroutine(PnsSyncer pnsSyncer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = pnsSyncer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConditionalLaunchCoroutine conditionalLaunchCoroutine = new ConditionalLaunchCoroutine(this.owner, continuation);
        // The first argument must be a Boolean; a null or any other type fails on this cast.
        conditionalLaunchCoroutine.enabled = ((Boolean) obj).booleanValue();
        return conditionalLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalLaunchCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        wc.x_2.Q(obj);
        // With a false flag the body returns at once, before the push service or its dispatcher is
        // read.
        if (!this.enabled) {
            return Unit.INSTANCE;
        }
        // subscribe in the service's own scope
        PnsService pnsService = this.owner.pnsService;
        Gc.A_2 dispatcher = pnsService.dispatchers.background();
        PnsSubscribeAction pnsSubscribeAction = new PnsSubscribeAction(pnsService, null);
        Gc.H_2.z(pnsService.scope, dispatcher, null, pnsSubscribeAction, 2);
        return Unit.INSTANCE;
    }
}
