/*
 * Value holder for four color longs, background and content plus their disabled counterparts,
 * compared with q0.s_2.c and printed through q0.s_2.i.
 */
package app.ui2;

public final class StandardIconButtonColors {
    public final long background;
    public final long content;
    public final long disabledBackground;
    public final long disabledContent;

    /**
     * The order is background, content, disabledBackground, disabledContent. All four are long, so
     * a swapped pair still compiles.
     */
    public StandardIconButtonColors(long background, long content, long disabledBackground, long disabledContent) {
        this.background = background;
        this.content = content;
        this.disabledBackground = disabledBackground;
        this.disabledContent = disabledContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardIconButtonColors)) {
            return false;
        }
        StandardIconButtonColors standardIconButtonColors = (StandardIconButtonColors) other;
        // Each pair is tested in constructor order, and false is returned at the first mismatch.
        if (!q0.s_2.c(this.background, standardIconButtonColors.background)) {
            return false;
        }
        if (!q0.s_2.c(this.content, standardIconButtonColors.content)) {
            return false;
        }
        if (!q0.s_2.c(this.disabledBackground, standardIconButtonColors.disabledBackground)) {
            return false;
        }
        if (!q0.s_2.c(this.disabledContent, standardIconButtonColors.disabledContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // background's hash times 31 is passed with content, and then with disabledBackground,
        // through f1.a_2.d with 31. disabledContent's hash is added last.
        return Long.hashCode(this.disabledContent) + f1.a_2.d(f1.a_2.d(Long.hashCode(this.background) * 31, 31, this.content), 31, this.disabledBackground);
    }

    @Override
    public final String toString() {
        String d0 = q0.s_2.i(this.background);
        String d1 = q0.s_2.i(this.content);
        String d2 = q0.s_2.i(this.disabledBackground);
        return "MintStandardIconButtonColors(background=" + d0 + ", content=" + d1 + ", disabledBackground=" + d2 + ", disabledContent=" + q0.s_2.i(this.disabledContent) + ")";
    }
}
