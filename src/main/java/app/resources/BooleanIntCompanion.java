package app.resources;

import kotlinx.serialization.KSerializer;

public final class BooleanIntCompanion {
    public BooleanIntCompanion() {
    }

    /**
     * Serves BooleanInt.Companion; always returns the one BooleanIntSerializer instance.
     */
    public final KSerializer serializer() {
        return BooleanIntSerializer.INSTANCE;
    }
}
