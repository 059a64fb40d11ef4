// Stand-in for Play services' GoogleAuthUtil (not served): no Play services here, so no OAuth token is handed out and no network is opened.
package com.google.android.gms.auth;

import android.content.Context;
import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {}

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google Play services are not available");
    }
}
