/*
 * PnsLinkScannerConfig is a singleton settings destination with no fields. Equality is by type,
 * the hash is fixed, and serializer() returns the object serializer made on first use by case 10
 * of ConfigDescriptorSupplier.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PnsLinkScannerConfig implements SettingsType {
    public static final PnsLinkScannerConfig INSTANCE = new PnsLinkScannerConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PnsLinkScannerConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2102316575;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        // This short name is the last segment of the serial name used in case 10.
        return "PnsLinkScanner";
    }
}
