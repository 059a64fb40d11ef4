package app.resources;

import kotlinx.serialization.Serializable;

import velmerix.stats.events.EventUtils;

/**
 * Wraps a single byte. Instances are equal when their type bytes match, so a fresh instance works
 * as a key.
 */
@Serializable
public final class GradientType {
    public static final GradientTypeCompanion Companion = new GradientTypeCompanion();
    public final byte type;

    public GradientType(byte b) {
        this.type = b;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GradientType) && this.type == ((GradientType) obj).type;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return EventUtils.appendIntAndString(new StringBuilder("GradientType(type="), this.type, ")");
    }
}
