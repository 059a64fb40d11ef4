package app.resources;

import kotlinx.serialization.Serializable;

import velmerix.stats.events.EventUtils;

/**
 * Used as BlendModeMap keys. Equality and hash by byte let a fresh instance find an existing
 * entry.
 */
@Serializable
public final class LottieBlendMode {
    public static final BlendModeCompanion Companion = new BlendModeCompanion();
    public final byte type;

    public LottieBlendMode(byte b) {
        this.type = b;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LottieBlendMode) && this.type == ((LottieBlendMode) obj).type;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return EventUtils.appendIntAndString(new StringBuilder("LottieBlendMode(type="), this.type, ")");
    }
}
