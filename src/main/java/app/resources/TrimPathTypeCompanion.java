package app.resources;

import kotlinx.serialization.KSerializer;

public final class TrimPathTypeCompanion {
    public TrimPathTypeCompanion() {
    }

    /**
     * Serves TrimPathType.Companion; always returns the one TrimPathTypeSerializer instance.
     */
    public final KSerializer serializer() {
        return TrimPathTypeSerializer.INSTANCE;
    }
}
