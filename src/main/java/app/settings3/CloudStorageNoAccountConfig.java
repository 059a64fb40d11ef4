/*
 * CloudStorageNoAccountConfig is a stateless settings destination. Any instance equals any other
 * and hashes to one constant, and its serializer is created lazily from case 3 of
 * ConfigDescriptorSupplier.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CloudStorageNoAccountConfig implements SettingsType {
    public static final CloudStorageNoAccountConfig INSTANCE = new CloudStorageNoAccountConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(3));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudStorageNoAccountConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -541532588;
    }

    /**
     * Decoding with this serializer gives back INSTANCE itself, because an ObjectSerializer
     * returns the object it captured instead of building a new one.
     */
    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "CloudStorageNoAccount";
    }
}
