package app.resources;

import kotlinx.serialization.KSerializer;

public final class KeyNameCompanion {
    public KeyNameCompanion() {
    }

    /**
     * Always returns KeyNameSerializer.INSTANCE, so every caller shares one serializer.
     */
    public final KSerializer serializer() {
        return KeyNameSerializer.INSTANCE;
    }
}
