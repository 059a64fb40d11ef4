/*
 * Holds two serializable boolean switches that stay false unless set. FeatureFlagsCompanion
 * supplies the serializer, which rebuilds instances through the bitmask constructor. Equality,
 * hashing and text all use both fields.
 */
package app.data;

import kotlinx.serialization.Serializable;

@Serializable
public final class FeatureFlags {
    
    public static final FeatureFlagsCompanion Companion = new FeatureFlagsCompanion();
    public final boolean isAppDisabled;
    public final boolean satoshiInvites;

    public FeatureFlags() {
        isAppDisabled = false;
        satoshiInvites = false;
    }

    // Deserialization constructor; the bits of n mark which fields were present.
    public FeatureFlags(int n, boolean z, boolean z2) {
        // Bit 0x1 of n governs isAppDisabled and bit 0x2 governs satoshiInvites, and a cleared bit
        // forces false whatever z or z2 holds; for example, n = 2 with z and z2 both true gives
        // isAppDisabled false and satoshiInvites true.
        if ((n & 0x1) == 0) {
            isAppDisabled = false;
        } else {
            isAppDisabled = z;
        }
        if ((n & 0x2) == 0) {
            satoshiInvites = false;
        } else {
            satoshiInvites = z2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlags)) {
            return false;
        }
        FeatureFlags lVar = (FeatureFlags) obj;
        return (isAppDisabled == lVar.isAppDisabled) && (satoshiInvites == lVar.satoshiInvites);
    }

    @Override
    public final int hashCode() {
        int b = Boolean.hashCode(isAppDisabled);
        // Result is 31 times the first hash plus the second; Boolean.hashCode gives 1237 for
        // false, so two false flags hash to 39584.
        return (b * 31) + Boolean.hashCode(satoshiInvites);
    }

    @Override
    public final String toString() {
        return "FeatureFlags(isAppDisabled=" + isAppDisabled + ", satoshiInvites=" + satoshiInvites + ")";
    }
}
