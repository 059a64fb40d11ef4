/*
 * Holds a filled button's background and content colors for the enabled state plus their disabled
 * counterparts, and gives them value equality, a hash and a readable text form.
 */
package app.ui2;

/**
 * Value holder for enabled and disabled background and content colors.
 */
public final class MintFilledButtonColors {
    public final long background;
    public final long content;
    public final long disabledBackground;
    public final long disabledContent;

    /**
     * Arguments follow field order: background, content, disabled background, disabled content.
     * All four are longs, so swapping two still compiles but swaps the colors.
     */
    public MintFilledButtonColors(long j, long j2, long j3, long j4) {
        this.background = j;
        this.content = j2;
        this.disabledBackground = j3;
        this.disabledContent = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MintFilledButtonColors)) {
            return false;
        }
        MintFilledButtonColors that = (MintFilledButtonColors) other;
        // Checks run in field order and stop at the first pair that q0.s_2.c rejects, so later
        // fields are not compared once one differs.
        if (!(q0.s_2.c(this.background, that.background))) {
            return false;
        }
        long j = this.content;
        long j2 = that.content;
        if (!(q0.s_2.c(j, j2))) {
            return false;
        }
        long j3 = this.disabledBackground;
        long j4 = that.disabledBackground;
        if (!(q0.s_2.c(j3, j4))) {
            return false;
        }
        return q0.s_2.c(this.disabledContent, that.disabledContent);
    }

    @Override
    public final int hashCode() {
        int hashSeed = q0.s_2.h;
        // Folds the hashes in the same field order that equals compares them. Reordering changes
        // every hash.
        int i5 = f1.a_2.d(f1.a_2.d(Long.hashCode(this.background) * 31, 31, this.content), 31, this.disabledBackground);
        // The disabled content hash is added last, without the 31 factor, as in MintCardColors.
        return Long.hashCode(this.disabledContent) + i5;
    }

    @Override
    public final String toString() {
        // All four strings are built before the builder, so the text lists them in declaration
        // order.
        String s1 = q0.s_2.i(this.background);
        String s2 = q0.s_2.i(this.content);
        String s3 = q0.s_2.i(this.disabledBackground);
        String s4 = q0.s_2.i(this.disabledContent);
        // Each color is shown through q0.s_2.i rather than as its raw long.
        return f1.a_2.r(
            "MintFilledButtonColors(background=",
            s1,
            ", content=",
            s2,
            ", disabledBackground="
        ).append(s3).append(", disabledContent=").append(s4).append(")").toString();
    }
}
