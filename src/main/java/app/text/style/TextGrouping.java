/*
 * Wraps one int, type, as a serializable value object. Equality, hashing and toString depend only
 * on that int, and the companion supplies the serializer.
 */
package app.text.style;

import velmerix.stats.events.EventUtils;
import kotlinx.serialization.Serializable;

//region TextGrouping Class
@Serializable
public final class TextGrouping {

    public final int type;

    public TextGrouping(int type) {
        this.type = type;
    }

    //region Public Methods
    //region equals
    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Any other object, including null, must be a TextGrouping
        // with an equal int to match.
        if (this != obj) {
            if (obj instanceof TextGrouping) {
                TextGrouping other = (TextGrouping) obj;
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
        // Integer.hashCode is the value itself, so type 42 hashes to 42.
        return Integer.hashCode(this.type);
    }
    //endregion

    //region toString
    @Override
    public final String toString() {
        return EventUtils.appendIntAndString(new StringBuilder("TextGrouping(type="), this.type, ")");
    }
    //endregion
    //endregion

    //region Companion Object
    public static final TextGroupingCompanion Companion = new TextGroupingCompanion();
    //endregion
}
//endregion
