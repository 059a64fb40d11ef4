package app.text.style;

import kotlinx.serialization.Serializable;

//region NamedStyle Class
@Serializable
public final class NamedStyle {

    public final String name;
    public final TextDecoration style;

    //region Constructors
    // Each bit of the mask marks a property that was present; absent ones stay null
    public NamedStyle(int mask, String name, TextDecoration style) {
        // Bit 1 gates name and bit 2 gates style. Mask 1 keeps only name, and mask 3 keeps both.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.style = null;
            return;
        }
        this.style = style;
    }

    /**
     * Stores both values as given, nulls included, with no mask check.
     */
    public NamedStyle(String name, TextDecoration style) {
        this.name = name;
        this.style = style;
    }
    //endregion

    //region Companion Object
    public static final NamedStyleCompanion Companion = new NamedStyleCompanion();
    //endregion
}
//endregion
