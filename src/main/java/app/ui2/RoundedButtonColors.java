/*
 * Value holder for six color longs: content, background and border, each with a disabled
 * counterpart. equals compares them with q0.s_2.c, hashCode combines them with the multiplier 31,
 * and toString prints each through q0.s_2.i.
 */
package app.ui2;

public final class RoundedButtonColors {
    public final long content;
    public final long background;
    public final long border;
    public final long disabledContent;
    public final long disabledBackground;
    public final long disabledBorder;

    /**
     * Arguments go content first, then background, then border. StandardIconButtonColors and
     * IconButtonColors take background before content, so positional calls must follow each
     * class's own order.
     */
    public RoundedButtonColors(long content, long background, long border, long disabledContent, long disabledBackground, long disabledBorder) {
        this.content = content;
        this.background = background;
        this.border = border;
        this.disabledContent = disabledContent;
        this.disabledBackground = disabledBackground;
        this.disabledBorder = disabledBorder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedButtonColors)) {
            return false;
        }
        RoundedButtonColors roundedButtonColors = (RoundedButtonColors) other;
        // Comparison stops at the first field that differs, checking the enabled fields before the
        // disabled ones.
        if (!q0.s_2.c(this.content, roundedButtonColors.content)) {
            return false;
        }
        if (!q0.s_2.c(this.background, roundedButtonColors.background)) {
            return false;
        }
        if (!q0.s_2.c(this.border, roundedButtonColors.border)) {
            return false;
        }
        if (!q0.s_2.c(this.disabledContent, roundedButtonColors.disabledContent)) {
            return false;
        }
        if (!q0.s_2.c(this.disabledBackground, roundedButtonColors.disabledBackground)) {
            return false;
        }
        if (!q0.s_2.c(this.disabledBorder, roundedButtonColors.disabledBorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from content's hash times 31, then passes background, border, disabledContent and
        // disabledBackground one at a time through f1.a_2.d with 31. disabledBorder's hash is
        // added last. Any new field must join both this chain and equals.
        return Long.hashCode(this.disabledBorder) + f1.a_2.d(f1.a_2.d(f1.a_2.d(f1.a_2.d(Long.hashCode(this.content) * 31, 31, this.background), 31, this.border), 31, this.disabledContent), 31, this.disabledBackground);
    }

    @Override
    public final String toString() {
        String d0 = q0.s_2.i(this.content);
        String d1 = q0.s_2.i(this.background);
        String d2 = q0.s_2.i(this.border);
        String d3 = q0.s_2.i(this.disabledContent);
        String d4 = q0.s_2.i(this.disabledBackground);
        return "MintRoundedButtonColors(content=" + d0 + ", background=" + d1 + ", border=" + d2 + ", disabledContent=" + d3 + ", disabledBackground=" + d4 + ", disabledBorder=" + q0.s_2.i(this.disabledBorder) + ")";
    }
}
