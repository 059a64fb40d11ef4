/*
 * Runs as a suspend block that reads the network country ISO code from the TelephonyManager
 * obtained through the resolver's context field. It does not suspend: invokeSuspend computes the
 * answer in a single pass and returns it directly.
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

public final class NetworkCountryIsoCoroutine extends SuspendLambda implements Function2 {
    public final CountryCodeResolver context;

    public NetworkCountryIsoCoroutine(CountryCodeResolver countryCodeResolver, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = countryCodeResolver;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new NetworkCountryIsoCoroutine(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it. A fresh instance bound to the same
        // resolver does the work, so each invocation starts from a new continuation.
        return ((NetworkCountryIsoCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        TelephonyManager telephonyManager = this.context.context.getSystemService(TelephonyManager.class);
        // For example, a phone type of 2 skips the lookup and returns null, a missing manager also
        // gives null, and any other phone type returns getNetworkCountryIso().
        if (telephonyManager == null || telephonyManager.getPhoneType() != 2) {
            if (telephonyManager != null) {
                return telephonyManager.getNetworkCountryIso();
            }
            return null;
        }
        return null;
    }
}
