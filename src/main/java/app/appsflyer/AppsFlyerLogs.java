/*
 * Holds one shared logger, the default logger tagged "AppsFlyer".
 */
package app.appsflyer;

import app.logging.BaseLogger;

public abstract class AppsFlyerLogs {
    public static final BaseLogger LOG;
    static {
        LOG = BaseLogger.DEFAULT.withTag("AppsFlyer");
    }
}
