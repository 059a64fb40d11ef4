/*
 * DeveloperSettingsConfig is a settings destination without fields, exposed as INSTANCE. Equality
 * is by type alone and the hash is constant. serializer() reads the lazily made serializer from
 * case 5 of ConfigDescriptorSupplier.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeveloperSettingsConfig implements SettingsType {
    public static final DeveloperSettingsConfig INSTANCE = new DeveloperSettingsConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(5));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeveloperSettingsConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1241733659;
    }

    public final KSerializer serializer() {
        // The cast holds because the field is always assigned by LazyKt.lazy. The first getValue
        // runs ConfigDescriptorSupplier(5), and later calls return the stored serializer.
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "DeveloperSettings";
    }
}
