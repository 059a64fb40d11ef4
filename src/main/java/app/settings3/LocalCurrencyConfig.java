/*
 * LocalCurrencyConfig is a settings destination without state, used through INSTANCE. Instances
 * compare equal by type, hash to one constant, and serialize through an object serializer made
 * lazily by case 8 of ConfigDescriptorSupplier.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LocalCurrencyConfig implements SettingsType {
    public static final LocalCurrencyConfig INSTANCE = new LocalCurrencyConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(8));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalCurrencyConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1362064470;
    }

    /**
     * An ObjectSerializer for this type decodes to INSTANCE itself, so no new LocalCurrencyConfig
     * is created during decoding.
     */
    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "LocalCurrency";
    }
}
