/*
 * Wraps one byte, type, as a serializable value object. Its equals, hashCode and toString depend
 * on that byte only, and its companion returns the serializer.
 */
package app.text.style;

import velmerix.stats.events.EventUtils;
import kotlinx.serialization.Serializable;

//region TextJustify Class
@Serializable
public final class TextJustify {

    public final byte type;

    public TextJustify(byte type) {
        this.type = type;
    }

    //region Public Methods
    //region equals
    @Override
    public final boolean equals(Object obj) {
        // Identity returns true right away. Otherwise only a TextJustify with the same byte
        // matches, and null or any other class gives false.
        if (this != obj) {
            if (obj instanceof TextJustify) {
                TextJustify other = (TextJustify) obj;
                if (this.type == other.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    //endregion

    //region hashCode
    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }
    //endregion

    //region toString
    @Override
    public final String toString() {
        // Passes a builder holding the prefix, the byte and a closing parenthesis to
        // EventUtils.appendIntAndString to form the text.
        return EventUtils.appendIntAndString(new StringBuilder("TextJustify(type="), this.type, ")");
    }
    //endregion
    //endregion

    //region Companion Object
    public static final TextJustifyCompanion Companion = new TextJustifyCompanion();
    //endregion
}
//endregion
