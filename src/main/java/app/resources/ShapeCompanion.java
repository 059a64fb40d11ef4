package app.resources;

import kotlinx.serialization.KSerializer;

public final class ShapeCompanion {
    public ShapeCompanion() {
    }

    /**
     * Serves PointData's Companion; returns the shared ShapeSerializer instance.
     */
    public final KSerializer serializer() {
        return ShapeSerializer.INSTANCE;
    }
}
