/*
 * InviteConfig is a stateless singleton used as a settings destination. Its object serializer is
 * produced lazily by case 6 of ConfigDescriptorSupplier and shared by every caller of
 * serializer().
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class InviteConfig implements SettingsType {
    public static final InviteConfig INSTANCE = new InviteConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(6));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any InviteConfig instance passes this check, so every instance equals INSTANCE and has
        // the same constant hash.
        if (!(other instanceof InviteConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2063757243;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "Invite";
    }
}
