package app.text.style;

import styles.RunStyle;
import kotlinx.serialization.Serializable;

//region TextRun Class
@Serializable
public final class TextRun {

    public final RunStyle style;
    public final TextGrouping grouping;

    //region Constructors
    // Each bit of the mask marks a property that was present; absent ones stay null
    public TextRun(int mask, RunStyle style, TextGrouping grouping) {
        // Bit 1 gates style and bit 2 gates grouping. Mask 3 keeps both, mask 2 keeps only
        // grouping, and mask 0 leaves both null.
        if ((mask & 1) == 0) {
            this.style = null;
        } else {
            this.style = style;
        }
        if ((mask & 2) == 0) {
            this.grouping = null;
            return;
        }
        this.grouping = grouping;
    }

    /**
     * Stores both values as given, nulls included, with no mask check.
     */
    public TextRun(RunStyle style, TextGrouping grouping) {
        this.style = style;
        this.grouping = grouping;
    }
    //endregion

    //region Companion Object
    public static final TextRunCompanion Companion = new TextRunCompanion();
    //endregion
}
//endregion
