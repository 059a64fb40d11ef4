package app.resources;

import kotlinx.serialization.Serializable;

import velmerix.stats.events.EventUtils;

/**
 * Wraps a single byte. Instances are equal when their mode bytes match, so a fresh instance works
 * as a key.
 */
@Serializable
public final class MatteMode {
    public static final MatteModeCompanion Companion = new MatteModeCompanion();
    public final byte mode;

    public MatteMode(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MatteMode) && this.mode == ((MatteMode) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        return EventUtils.appendIntAndString(new StringBuilder("MatteMode(mode="), this.mode, ")");
    }
}
