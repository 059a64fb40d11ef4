package app.attribution;

import com.appsflyer.AppsFlyerLib;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.appsflyer.AppsFlyerIntegrationModule;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.proto.WalletScreenUtils;

/**
 * Coroutine body with no suspension point that initializes AppsFlyer with the key in settings, the
 * manager's conversion listener and its app context, returning what init returns.
 */
public final class AppsFlyerInitializer extends SuspendLambda implements Function2 {
    public final AttributionManager attributionManager;
    public final AppsFlyerIntegrationModule settings;

    public AppsFlyerInitializer(AttributionManager attributionManager, AppsFlyerIntegrationModule appsFlyerIntegrationModule, Continuation continuation) {
        super(2, continuation);
        this.attributionManager = attributionManager;
        this.settings = appsFlyerIntegrationModule;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both captured fields are passed on, so every created instance initializes with the same
        // key and listener.
        return new AppsFlyerInitializer(this.attributionManager, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AppsFlyerInitializer) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        return ((AppsFlyerLib) this.attributionManager.appsFlyerLib.getValue()).init(this.settings.getSecretValue(), this.attributionManager.conversionListener, this.attributionManager.app);
    }
}
