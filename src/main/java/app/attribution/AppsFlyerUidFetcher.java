/*
 * Coroutine body that asks the AppsFlyer SDK for its AppsFlyer ID, passing the attribution
 * manager's app as context, and returns that ID as the coroutine's result. As in
 * AppsFlyerInitializer, invoke builds a fresh instance through create and runs it straight through
 * without suspending.
 */
package app.attribution;

import com.appsflyer.AppsFlyerLib;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.proto.WalletScreenUtils;

public final class AppsFlyerUidFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttributionManager attributionManager;

    public AppsFlyerUidFetcher(AttributionManager attributionManager, Continuation continuation) {
        super(2, continuation);
        this.attributionManager = attributionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppsFlyerUidFetcher(this.attributionManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AppsFlyerUidFetcher) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        // Reads the SDK from the same appsFlyerLib holder that AppsFlyerInitializer uses.
        return ((AppsFlyerLib) this.attributionManager.appsFlyerLib.getValue()).getAppsFlyerUID(this.attributionManager.app);
    }
}
