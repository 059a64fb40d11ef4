/*
 * DeleteAccountConfig is a singleton settings destination with no state. It is serialized as an
 * object whose serializer is built on first use by case 4 of ConfigDescriptorSupplier and then
 * reused.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeleteAccountConfig implements SettingsType {
    public static final DeleteAccountConfig INSTANCE = new DeleteAccountConfig();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(4));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAccountConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals, which is true for any two instances of
        // this class.
        return -1881675504;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "DeleteAccount";
    }
}
