package app.resources;

import kotlinx.serialization.KSerializer;

public final class BlendModeCompanion {
    public BlendModeCompanion() {
    }

    /**
     * Serves LottieBlendMode.Companion; always returns the one BlendModeSerializer instance.
     */
    public final KSerializer serializer() {
        return BlendModeSerializer.INSTANCE;
    }
}
