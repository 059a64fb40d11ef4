package app.resources;

import kotlinx.serialization.KSerializer;

public final class GradientTypeCompanion {
    public GradientTypeCompanion() {
    }

    /**
     * Serves GradientType.Companion; always returns the one GradientTypeSerializer instance.
     */
    public final KSerializer serializer() {
        return GradientTypeSerializer.INSTANCE;
    }
}
