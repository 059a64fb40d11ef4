package app.appdata;

import app.appsflyer.AppsFlyerData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.proto.x_2;

/**
 * Replaces the AppsFlyer block of the stored app data with one built from source; invoke makes a
 * fresh instance per call, so input is never shared between calls.
 */
public final class ReceiptUpdateLambda extends SuspendLambda implements Function2 {
    public Object input;
    public final AppsFlyerData source;

    public ReceiptUpdateLambda(AppsFlyerData source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final ReceiptUpdateLambda lambda = new ReceiptUpdateLambda(this.source, continuation);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final ReceiptUpdateLambda lambda = (ReceiptUpdateLambda) this.create((AppDataProto) p1, (Continuation) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.Q(value);
        final AppDataProto appDataProto = (AppDataProto) this.input;
        final AppsFlyerData source = this.source;
        AppsflyerDataProto appsFlyerDataProto = null;
        // A null source leaves appsFlyerDataProto null, and because its mask bit is clear the copy
        // stores that null, clearing any earlier AppsFlyer data.
        if (source != null) {
            final Object adapter = AppsflyerDataProto.ADAPTER;
            final rd.k_2 unknownFieldSet = rd.k_2.d;
            String string2 = source.afStatus;
            String string3 = source.installTime;
            String string4 = source.campaign;
            String string5 = source.source;
            String string6 = source.siteId;
            String string7 = source.adgroupId;
            String string8 = source.fbAdsetId;
            String string9 = source.afAdset;
            String string10 = source.afAd;
            String string11 = source.adgroup;
            String string12 = source.adset;
            String string13 = source.fbAdId;
            String string14 = source.fbCampaignId;
            appsFlyerDataProto =
                new AppsflyerDataProto(
                    string2,
                    string3,
                    string4,
                    string5,
                    string6,
                    string7,
                    string8,
                    string9,
                    string10,
                    string11,
                    string12,
                    string13,
                    string14,
                    string8,
                    unknownFieldSet);
        }
        // In Kotlin copy$default a set mask bit keeps the current field. 122879 is 0x1FFFF minus
        // 8192, so only bit 13 is clear and only the AppsFlyer field is taken from the arguments.
        return AppDataProto.copy$default(appDataProto, false, null, null, 0, 0L, appsFlyerDataProto,
            0L, null, 122879);
    }
}
