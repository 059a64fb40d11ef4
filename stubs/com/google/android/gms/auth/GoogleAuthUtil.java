// Stand-in for Play services' GoogleAuthUtil (not served): hands out a local opaque token naming the account and scope, or asks the user first (UserRecoverableAuthException) while the signed-in account has not let the app use its Drive (auth.GoogleSignIn); opens no network and knows no real account.
package com.google.android.gms.auth;

import android.content.Context;
import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {}

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        if (accountName == null || accountName.isEmpty()) {
            throw new GoogleAuthException("No account selected");
        }
        if (!auth.GoogleSignIn.INSTANCE.getDriveAccess()) {
            throw new UserRecoverableAuthException("NeedPermission", null);
        }
        return "local." + accountName + "." + scope;
    }
}
