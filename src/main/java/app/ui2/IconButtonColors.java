/*
 * Value holder for two color longs, compared through q0.s_2.c and printed through q0.s_2.i.
 */
package app.ui2;

public final class IconButtonColors {
    public final long background;
    public final long content;

    public IconButtonColors(long background, long content) {
        this.background = background;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconButtonColors)) {
            return false;
        }
        IconButtonColors iconButtonColors = (IconButtonColors) other;
        if (!q0.s_2.c(this.background, iconButtonColors.background)) {
            return false;
        }
        if (!q0.s_2.c(this.content, iconButtonColors.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the content hash to 31 times the background hash; Long.hashCode xors the high and
        // low halves. Background 1 and content 2 give 2 + 31 = 33.
        return Long.hashCode(this.content) + Long.hashCode(this.background) * 31;
    }

    @Override
    public final String toString() {
        return "IconButtonColors(background=" + q0.s_2.i(this.background) + ", content=" + q0.s_2.i(this.content) + ")";
    }
}
