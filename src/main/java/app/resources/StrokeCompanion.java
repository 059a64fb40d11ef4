package app.resources;

import kotlinx.serialization.KSerializer;

public final class StrokeCompanion {
    public StrokeCompanion() {
    }

    /**
     * Always returns StrokeSerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return StrokeSerializer.INSTANCE;
    }
}
