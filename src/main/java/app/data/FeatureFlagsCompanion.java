/*
 * Returns the single FeatureFlagsSerializer instance, which encodes and decodes FeatureFlags.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagsCompanion {

    public final KSerializer serializer() {
        return FeatureFlagsSerializer.INSTANCE;
    }
}
