/*
 * CloudStorageFullConfig is a singleton settings destination with no fields. serializer() returns
 * the ObjectSerializer made by case 2 of ConfigDescriptorSupplier, which is kept in
 * $cachedSerializer$delegate after the first call.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CloudStorageFullConfig implements SettingsType {
    public static final CloudStorageFullConfig INSTANCE = new CloudStorageFullConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(2));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudStorageFullConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 465499239;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        // The short name returned here matches the last segment of the serial name used in case 2
        // of ConfigDescriptorSupplier.
        return "CloudStorageFull";
    }
}
