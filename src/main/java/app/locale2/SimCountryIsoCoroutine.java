/*
 * Runs as a suspend block that returns the SIM country ISO code from the TelephonyManager obtained
 * through the resolver's context field, or null when the system returns no manager. Unlike the
 * network variant, it does not check the phone type, and it never suspends.
 */
package app.locale2;

import kotlinx.coroutines.CoroutineScope;

import android.telephony.TelephonyManager;

import suspendimpl.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.proto.WalletScreenUtils;

import coroutinecore.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SimCountryIsoCoroutine extends SuspendLambda implements Function2 {
    public final CountryCodeResolver context;

    public SimCountryIsoCoroutine(CountryCodeResolver countryCodeResolver, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = countryCodeResolver;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SimCountryIsoCoroutine(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Create ignores the scope argument, so each call runs a new instance bound to the same
        // resolver.
        return ((SimCountryIsoCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is passed to WalletScreenUtils.throwIfFailed before the lookup runs,
        // so whatever that call does with the value happens first.
        WalletScreenUtils.throwIfFailed(obj);
        TelephonyManager telephonyManager = this.context.context.getSystemService(TelephonyManager.class);
        if (telephonyManager != null) {
            return telephonyManager.getSimCountryIso();
        }
        return null;
    }
}
