package app.resources;

import kotlinx.serialization.KSerializer;

public final class GradientCompanion {
    public GradientCompanion() {
    }

    /**
     * Always returns GradientSerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return GradientSerializer.INSTANCE;
    }
}
