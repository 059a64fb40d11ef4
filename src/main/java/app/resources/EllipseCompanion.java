package app.resources;

import kotlinx.serialization.KSerializer;

public final class EllipseCompanion {
    public EllipseCompanion() {
    }

    /**
     * Always returns EllipseSerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return EllipseSerializer.INSTANCE;
    }
}
