package app.resources;

import kotlinx.serialization.Serializable;

import velmerix.stats.events.EventUtils;

/**
 * Any byte is stored as given, not only 0 and 1. Equality and hash use that byte.
 */
@Serializable
public final class BooleanInt {
    public static final BooleanIntCompanion Companion = new BooleanIntCompanion();
    public final byte value;

    public BooleanInt(byte b) {
        this.value = b;
    }

    /**
     * Static, so text can be built from a raw byte without creating a BooleanInt.
     */
    public static String format(byte b) {
        return EventUtils.concatIntWithStrings(b, "BooleanInt(value=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BooleanInt) && this.value == ((BooleanInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
