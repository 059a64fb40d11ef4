/*
 * Groups fourteen optional decoration properties, twelve DecorationSpec and two DecorationToggle
 * values, into one immutable serializable record. The mask constructor keeps an argument only when
 * its bit is set. The plain constructor stores all fourteen as given.
 */
package app.text.style;

import styles.DecorationSpec;
import styles.DecorationToggle;
import kotlinx.serialization.Serializable;

//region TextDecoration Class
@Serializable
public final class TextDecoration {

    /**
     * All fields are final and may be null. For the mask constructor, each field's bit follows
     * declaration order, from underline at bit 0 up to blend at bit 13.
     */
    public final DecorationSpec underline;
    public final DecorationToggle strike;
    public final DecorationSpec overline;
    public final DecorationSpec color;
    public final DecorationSpec background;
    public final DecorationSpec border;
    public final DecorationToggle shadow;
    public final DecorationSpec outline;
    public final DecorationSpec glow;
    public final DecorationSpec padding;
    public final DecorationSpec margin;
    public final DecorationSpec radius;
    public final DecorationSpec opacity;
    public final DecorationSpec blend;

    //region Constructors
    // Each bit of the mask marks a property that was present; absent ones stay null
    public TextDecoration(int mask, DecorationSpec underline, DecorationToggle strike, DecorationSpec overline, DecorationSpec color,
                          DecorationSpec background, DecorationSpec border, DecorationToggle shadow, DecorationSpec outline, DecorationSpec glow,
                          DecorationSpec padding, DecorationSpec margin, DecorationSpec radius, DecorationSpec opacity, DecorationSpec blend) {
        // Each bit is tested with AND against a power of two. Bits above 0x2000 are never read,
        // and a mask of 0 leaves every field null.
        if ((mask & 1) == 0) {
            this.underline = null;
        } else {
            this.underline = underline;
        }
        if ((mask & 2) == 0) {
            this.strike = null;
        } else {
            this.strike = strike;
        }
        if ((mask & 4) == 0) {
            this.overline = null;
        } else {
            this.overline = overline;
        }
        // Example: mask 0x9 is 1 plus 8. Underline and color keep their arguments, while strike,
        // overline and the other ten fields become null even if non-null values were passed.
        if ((mask & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((mask & 0x10) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((mask & 0x20) == 0) {
            this.border = null;
        } else {
            this.border = border;
        }
        if ((mask & 0x40) == 0) {
            this.shadow = null;
        } else {
            this.shadow = shadow;
        }
        if ((mask & 0x80) == 0) {
            this.outline = null;
        } else {
            this.outline = outline;
        }
        if ((mask & 0x100) == 0) {
            this.glow = null;
        } else {
            this.glow = glow;
        }
        if ((mask & 0x200) == 0) {
            this.padding = null;
        } else {
            this.padding = padding;
        }
        if ((mask & 0x400) == 0) {
            this.margin = null;
        } else {
            this.margin = margin;
        }
        if ((mask & 0x800) == 0) {
            this.radius = null;
        } else {
            this.radius = radius;
        }
        if ((mask & 0x1000) == 0) {
            this.opacity = null;
        } else {
            this.opacity = opacity;
        }
        // The last check returns early when bit 0x2000 is clear. That way blend is assigned
        // exactly once on each path, as a final field requires.
        if ((mask & 0x2000) == 0) {
            this.blend = null;
            return;
        }
        this.blend = blend;
    }

    /**
     * Null arguments simply stay null here, so the two constructors differ only in whether a mask
     * can discard values that were supplied.
     */
    public TextDecoration(DecorationSpec underline, DecorationToggle strike, DecorationSpec overline, DecorationSpec color,
                          DecorationSpec background, DecorationSpec border, DecorationToggle shadow, DecorationSpec outline, DecorationSpec glow,
                          DecorationSpec padding, DecorationSpec margin, DecorationSpec radius, DecorationSpec opacity, DecorationSpec blend) {
        this.underline = underline;
        this.strike = strike;
        this.overline = overline;
        this.color = color;
        this.background = background;
        this.border = border;
        this.shadow = shadow;
        this.outline = outline;
        this.glow = glow;
        this.padding = padding;
        this.margin = margin;
        this.radius = radius;
        this.opacity = opacity;
        this.blend = blend;
    }
    //endregion

    //region Companion Object
    public static final TextDecorationCompanion Companion = new TextDecorationCompanion();
    //endregion
}
//endregion
