/*
 * Suspend lambda that takes a FeatureInterest and publishes a DiscoverEventsCompanion into the
 * owner's offersFlow. The companion is built from the interest's status entry keyed by
 * EntryMatcher.VIRTUAL_BANK_ACCOUNT. create copies the lambda with the incoming value stored,
 * invoke runs that copy at once, and invokeSuspend finishes without suspending.
 */
package app.cashback;

import app.cache.EntryMatcher;
import app.cache.FeatureInterest;
import app.cache.KeyedValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InterestCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final AddCashComponent2 owner;

    public InterestCollector(AddCashComponent2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each value separate from the instance that invoke was
        // called on.
        InterestCollector collector = new InterestCollector(this.owner, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj_) {
        // The first argument is cast to FeatureInterest and the second to Continuation; wrong
        // types throw ClassCastException before any work is done.
        return ((InterestCollector) create((FeatureInterest) obj, (Continuation) obj_)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons c = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        FeatureInterest f = (FeatureInterest) value;
        kotlinx.coroutines.flow.StateFlow flow = owner.offersFlow;
        Object current;
        // Retry until the virtual bank account status is published without a concurrent change.
        do {
            current = flow.getValue();
        } while (!flow.i(current, new DiscoverEventsCompanion((KeyedValue) f.statuses.get(EntryMatcher.VIRTUAL_BANK_ACCOUNT))));
        return Unit.INSTANCE;
    }
}
