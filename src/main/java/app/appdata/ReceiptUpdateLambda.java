/*
 * Builds a suspend transform that copies an AppDataProto with its AppsFlyer field replaced by a
 * value converted from an AppsFlyerData; every other field is kept. create yields a new instance
 * that holds the same source and the incoming proto. invoke runs create and then invokeSuspend
 * with Unit. invokeSuspend converts the source and returns the copy without suspending.
 */
package app.appdata;

import app.appsflyer.AppsFlyerData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import wc.x_2;

public final class ReceiptUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * May be null. It is captured at construction and reused by every instance that create
     * produces.
     */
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
        // The cast throws ClassCastException when the first argument is not an AppDataProto.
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
        // A null source leaves appsFlyerDataProto null, and the copy below
        // stores that null, clearing any earlier AppsFlyer data.
        if (source != null) {
            final Object adapter = AppsflyerDataProto.ADAPTER;
            // The new AppsflyerDataProto starts with no unknown fields rather than inheriting any
            // from the value it replaces.
            final okio.ByteString unknownFieldSet = okio.ByteString.EMPTY;
            // The fourteen getters feed the constructor's first fourteen parameters by position,
            // in this order. Reordering them would swap values between these String fields with no
            // compile error.
            String string2 = source.getAfStatus();
            String string3 = source.getInstallTime();
            String string4 = source.getCampaign();
            String string5 = source.getSource();
            String string6 = source.getSiteId();
            String string7 = source.getAdgroupId();
            String string8 = source.getAfAdsetId();
            String string9 = source.getAfAdset();
            String string10 = source.getAfAd();
            String string11 = source.getAdgroup();
            String string12 = source.getAdset();
            String string13 = source.getFbAdId();
            String string14 = source.getFbCampaignId();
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
                    source.getFbAdsetId(),
                    unknownFieldSet);
        }
        // Every other field keeps its current value; only the AppsFlyer field (13) is replaced.
        final AppDataProto p = appDataProto;
        return p.copy(p.getHide_add_cash_promotion(), p.getReferrer(), p.getUtm_data(), p.getHas_sent_transaction(),
            p.getHas_shown_add_to_home_screen(), p.getHas_shown_home_screen(), p.getHas_shown_stablecoin_information_screen(),
            p.getLast_displayed_whats_new_version(), p.getLatest_utm_data(), p.getAccepted_privacy_policy_version(),
            p.getAccepted_wallet_or_exchange_terms(), p.getIn_app_review_shown_timestamp_ms(), p.getHas_shown_stealth_onboarding(),
            appsFlyerDataProto, p.getApp_install_time(), p.getDid_read_install_referrer(), p.unknownFields());
    }
}
