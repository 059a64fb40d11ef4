/*
 * Serializable withdraw mode holding an enableV3 flag, which isEnabled returns, an optional Token2
 * and an isAvailable flag. The constructor taking a seen bit mask serves decoding: bit 0 must be
 * set, and bits 1 and 2 mark whether token and isAvailable were present. Absent fields fall back
 * to null and true. equals, hashCode and toString cover all three fields.
 */
package funds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import currency.Token2;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Withdraw implements Toggleable {
    public static final WithdrawCompanion Companion = new WithdrawCompanion();
    /**
     * One entry per field in declaration order; only the token has a lazily created serializer,
     * and the two boolean slots are null.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> Token2.Companion.serializer()), null};
    public final boolean enableV3;
    public final Token2 token;
    public final boolean isAvailable;

    public Withdraw(int seen, boolean enableV3, Token2 token, boolean isAvailable) {
        // bit 0 (enableV3) is required; missing optional fields take their defaults
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WithdrawSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is not reached; it ends the branch
            // for the final-field assignment checks.
            throw null;
        }
        this.enableV3 = enableV3;
        // Example: seen = 5 keeps the given isAvailable but sets token to null.
        if ((seen & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 4) == 0) {
            this.isAvailable = true;
        } else {
            this.isAvailable = isAvailable;
        }
    }

    @Override
    public boolean isEnabled() {
        return this.enableV3;
    }

    public Withdraw(boolean enableV3, Token2 token, boolean isAvailable) {
        this.enableV3 = enableV3;
        this.token = token;
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Withdraw)) {
            return false;
        }
        Withdraw withdraw = (Withdraw) obj;
        return this.enableV3 == withdraw.enableV3 && this.token == withdraw.token && this.isAvailable == withdraw.isAvailable;
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.enableV3) * 31;
        Token2 token = this.token;
        // Example: enableV3 = true, token = null, isAvailable = true gives (1231 * 31 + 0) * 31 +
        // 1231 = 1184222.
        return Boolean.hashCode(this.isAvailable) + ((hashCode + (token == null ? 0 : token.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Withdraw(enableV3=");
        sb.append(this.enableV3);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", isAvailable=");
        sb.append(this.isAvailable);
        sb.append(")");
        return sb.toString();
    }
}
