/*
 * Builds a suspend transform that copies an AppDataProto with its in-app review timestamp set to a
 * fixed long and every other field kept. create makes a new instance per call that carries the
 * same amount and stores the incoming proto in input. invoke casts its arguments, calls create,
 * then runs invokeSuspend at once with Unit. invokeSuspend hands the resume value to x_2.Q and
 * returns the copied proto directly, without suspending.
 */
package app.appdata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import wc.x_2;

public final class AmountUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Proto to transform. create sets it before invokeSuspend reads it, so an instance made only
     * by the constructor has input null.
     */
    public Object input;
    /**
     * Value written into the copy. Because it is final and create passes it on, every instance
     * derived from this one writes the same value.
     */
    public final long amount;

    public AmountUpdateLambda(long input, Continuation continuation) {
        // Arity 2 matches Function2: the proto plus the continuation.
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
        // The cast throws ClassCastException when the first argument is not an AppDataProto.
        final AmountUpdateLambda lambda = (AmountUpdateLambda) this.create((AppDataProto) p1, (Continuation) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.Q(value);
        final AppDataProto appDataProto = (AppDataProto) this.input;
        // All other fields keep their current values; only amount (field 11, the in-app review
        // timestamp) comes from the arguments.
        final AppDataProto p = appDataProto;
        return p.copy(p.getHide_add_cash_promotion(), p.getReferrer(), p.getUtm_data(), p.getHas_sent_transaction(),
            p.getHas_shown_add_to_home_screen(), p.getHas_shown_home_screen(), p.getHas_shown_stablecoin_information_screen(),
            p.getLast_displayed_whats_new_version(), p.getLatest_utm_data(), p.getAccepted_privacy_policy_version(),
            p.getAccepted_wallet_or_exchange_terms(), this.amount, p.getHas_shown_stealth_onboarding(),
            p.getAppsflyer_data(), p.getApp_install_time(), p.getDid_read_install_referrer(), p.unknownFields());
    }
}
