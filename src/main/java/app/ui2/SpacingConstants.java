/*
 * Two spacing values, set once at class load and stored as floats: the small one is 4 and the
 * large one is 48.
 */
package app.ui2;

public abstract class SpacingConstants {
    public static final float largeSpacing;
    public static final float smallSpacing = (float) 4.0d;

    static {
        int i = 48;
        largeSpacing = (float) i;
    }
}
