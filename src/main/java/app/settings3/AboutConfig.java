/*
 * AboutConfig is a stateless settings destination with one shared INSTANCE, serialized as a Kotlin
 * object. Its serializer comes from case 0 of ConfigDescriptorSupplier and is built lazily.
 */
package app.settings3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AboutConfig implements SettingsType {
    public static final AboutConfig INSTANCE = new AboutConfig();
    /**
     * PUBLICATION mode lets racing first calls each run the supplier, but every caller then sees
     * the first value that was published.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigDescriptorSupplier(0));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1049557861;
    }

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) $cachedSerializer$delegate;
        return (KSerializer) lazy.getValue();
    }

    @Override
    public final String toString() {
        return "About";
    }
}
