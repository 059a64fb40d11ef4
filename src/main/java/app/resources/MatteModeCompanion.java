package app.resources;

import kotlinx.serialization.KSerializer;

public final class MatteModeCompanion {
    public MatteModeCompanion() {
    }

    /**
     * Serves MatteMode.Companion; always returns the one MatteModeSerializer instance.
     */
    public final KSerializer serializer() {
        return MatteModeSerializer.INSTANCE;
    }
}
