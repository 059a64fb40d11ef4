package app.appsflyer;

import android.app.Activity;

import analytics.AnalyticsEvent;

/**
 * Three callbacks. onRequest and onLaunch return Object, so callers must cast the result.
 */
public interface ActivityHandler {
    public abstract void onResult(AppsFlyerIntegrationModule appsFlyerIntegrationModule, boolean flag);

    public abstract Object onRequest(AnalyticsEvent analyticsEvent);

    public abstract Object onLaunch(AppsFlyerIntegrationModule appsFlyerIntegrationModule, Activity activity, AppsFlyerStarter appsFlyerStarter);
}
