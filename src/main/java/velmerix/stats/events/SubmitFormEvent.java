/*
 * Holds three optional fields, each null when absent, which can be filled only through the bitmask
 * constructor.
 */
package velmerix.stats.events;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubmitFormEvent {
    
    public static final SubmitFormEventCompanion Companion = new SubmitFormEventCompanion();
    public final Boolean isDefault;
    public final Boolean isEnabled;
    public final String name;

    // Deserialization constructor; the bits of n mark which fields were present.
    public SubmitFormEvent(int n, Boolean bl, Boolean bl2, String string2) {
        // Bits do not follow argument order: 0x1 sets isEnabled from bl, 0x2 sets name from
        // string2, and 0x4 sets isDefault from bl2, so n = 5 keeps both Booleans and leaves name
        // null.
        if ((n & 0x1) == 0) {
            isEnabled = null;
        } else {
            isEnabled = bl;
        }
        if ((n & 0x2) == 0) {
            name = null;
        } else {
            name = string2;
        }
        if ((n & 0x4) == 0) {
            isDefault = null;
        } else {
            isDefault = bl2;
        }
    }
}
