package app.resources;

import kotlinx.serialization.KSerializer;

public final class OpacityCompanion {
    public OpacityCompanion() {
    }

    /**
     * Always returns OpacitySerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return OpacitySerializer.INSTANCE;
    }
}
