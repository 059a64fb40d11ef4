/*
 * Serializable wrapper around one byte, type, with value semantics. Two FontOrigins are equal only
 * when their bytes match, and hashCode is Byte.hashCode of that byte, so equal instances hash
 * alike. toString builds its text from the prefix, the byte as an int and a closing parenthesis
 * through EventUtils.appendIntAndString.
 */
package app.font;

import velmerix.stats.events.EventUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class FontOrigin {

    public final static FontOriginCompanion Companion;


    static {
        FontOriginCompanion t;
        t = new FontOriginCompanion();
        Companion = t;
    }

    public final byte type;

    public FontOrigin(byte b) {
        this.type = b;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (other instanceof FontOrigin) {
            if (this.type == ((FontOrigin) other).type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        return Byte.hashCode(this.type);

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontOrigin(type=");
        byte type = this.type;
        String suffix = ")";
        return EventUtils.appendIntAndString(sb, type, suffix);
    }
}
