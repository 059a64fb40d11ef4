/*
 * Holds a single token string as a value type whose equals, hashCode and toString all depend only
 * on that field.
 */
package app.auth3;

import app.auth.Journal;

import com.google.android.gms.common.internal.G_2;

import java.util.Arrays;

public final class AuthToken {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        return G_2.l(this.token, authToken.token);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so equal tokens give equal hashes, and a null token is
        // accepted here.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        Journal helper = new Journal(this);
        String str = this.token;
        helper.add(str, "token");
        return helper.toString();
    }
}
