/*
 * Defaults: the spacing reuses SpacingConstants.smallSpacing, which is 4, and the static block
 * sets the line limit to 1.
 */
package app.ui2;

public abstract class DefaultConstants {
    public static final float defaultSpacing = SpacingConstants.smallSpacing;
    public static final int defaultMaxLines;

    static {
        int i = 1;
        defaultMaxLines = i;
    }
}
