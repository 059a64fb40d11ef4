package app.resources;

import kotlinx.serialization.KSerializer;

public final class PathCompanion {
    public PathCompanion() {
    }

    /**
     * Always returns PathSerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return PathSerializer.INSTANCE;
    }
}
