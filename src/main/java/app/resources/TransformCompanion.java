package app.resources;

import kotlinx.serialization.KSerializer;

public final class TransformCompanion {
    public TransformCompanion() {
    }

    /**
     * Always returns TransformSerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return TransformSerializer.INSTANCE;
    }
}
