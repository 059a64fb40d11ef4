/*
 * Holds three float sizes. equals tests each pair with g1.f_2.a, and toString formats each with
 * g1.f_2.b.
 */
package app.ui2;

public final class IconButtonSizes {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float iconSize;

    public IconButtonSizes(float horizontalPadding, float verticalPadding, float iconSize) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.iconSize = iconSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconButtonSizes)) {
            return false;
        }
        IconButtonSizes iconButtonSizes = (IconButtonSizes) other;
        // Fields are checked in declaration order, and the first mismatch returns false, so later
        // comparisons are skipped.
        if (!g1.f_2.a(this.horizontalPadding, iconButtonSizes.horizontalPadding)) {
            return false;
        }
        if (!g1.f_2.a(this.verticalPadding, iconButtonSizes.verticalPadding)) {
            return false;
        }
        if (!g1.f_2.a(this.iconSize, iconButtonSizes.iconSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // horizontalPadding's Float.hashCode times 31 is passed with verticalPadding and 31 to
        // f1.a_2.b, and iconSize's hash is added on top. Float.hashCode gives 0.0f and -0.0f
        // different hashes.
        return Float.hashCode(this.iconSize) + f1.a_2.b(this.verticalPadding, Float.hashCode(this.horizontalPadding) * 31, 31);
    }

    @Override
    public final String toString() {
        String b = g1.f_2.b(this.horizontalPadding);
        String b2 = g1.f_2.b(this.verticalPadding);
        return "IconButtonSizes(horizontalPadding=" + b + ", verticalPadding=" + b2 + ", iconSize=" + g1.f_2.b(this.iconSize) + ")";
    }
}
