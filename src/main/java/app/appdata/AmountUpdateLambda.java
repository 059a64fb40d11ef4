package app.appdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.proto.x_2;

/**
 * Returns a copy of the stored app data with only the amount replaced by the value captured at
 * construction.
 */
public final class AmountUpdateLambda extends SuspendLambda implements Function2 {
    public Object input;
    public final long amount;

    public AmountUpdateLambda(long input, Continuation continuation) {
        super(2, continuation);
        this.amount = input;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final AmountUpdateLambda lambda = new AmountUpdateLambda(this.amount, continuation);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final AmountUpdateLambda lambda = (AmountUpdateLambda) this.create((AppDataProto) p1, (Continuation) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.Q(value);
        final AppDataProto appDataProto = (AppDataProto) this.input;
        // 129023 is 0x1FFFF minus 2048: every mask bit but bit 11 is set, so all other fields keep
        // their current values and only amount comes from the arguments.
        return AppDataProto.copy$default(appDataProto, false, null, null, 0, this.amount, null, 0L, null, 129023);
    }
}
