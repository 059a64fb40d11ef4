/*
 * PhraseConfig is a stateless singleton settings destination. Its serializer is built lazily by
 * case 9 of ConfigDescriptorSupplier and stored in $cachedSerializer$delegate.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PhraseConfig implements SettingsType {
    public static final PhraseConfig INSTANCE = new PhraseConfig();
    /**
     * With PUBLICATION mode, concurrent first calls may each build a serializer, but all of them
     * end up using the one that was published first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(9));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhraseConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2036474005;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "Phrase";
    }
}
