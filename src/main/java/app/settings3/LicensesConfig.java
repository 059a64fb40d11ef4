/*
 * LicensesConfig is a settings destination with one shared INSTANCE and no fields. serializer()
 * returns the object serializer built on first use from case 7 of ConfigDescriptorSupplier.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LicensesConfig implements SettingsType {
    public static final LicensesConfig INSTANCE = new LicensesConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicensesConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -761077628;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        // This name matches the final segment of the serial name used in case 7, so logs and
        // encoded data name the same destination.
        return "Licenses";
    }
}
