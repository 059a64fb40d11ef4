/*
 * ChangePhoneNumberConfig is a settings destination without fields, used as a singleton. Equality
 * is by type and the hash is a fixed constant. serializer() returns a lazily built object
 * serializer from case 1 of ConfigDescriptorSupplier.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChangePhoneNumberConfig implements SettingsType {
    public static final ChangePhoneNumberConfig INSTANCE = new ChangePhoneNumberConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(1));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A type check is used instead of identity, so any ChangePhoneNumberConfig equals INSTANCE
        // and shares its constant hash.
        if (!(other instanceof ChangePhoneNumberConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1909185685;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "ChangePhoneNumber";
    }
}
