/*
 * Holds an outlined button's content and border colors for the enabled state plus their disabled
 * counterparts, with value equality, a hash and a text form laid out like MintFilledButtonColors.
 */
package app.ui2;

/**
 * Value holder for enabled and disabled content and border colors.
 */
public final class MintOutlinedButtonColors {
    public final long content;
    public final long border;
    public final long disabledContent;
    public final long disabledBorder;

    /**
     * Arguments follow field order: content, border, disabled content, disabled border. All four
     * are longs, so their order must be kept by callers.
     */
    public MintOutlinedButtonColors(long j, long j2, long j3, long j4) {
        this.content = j;
        this.border = j2;
        this.disabledContent = j3;
        this.disabledBorder = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MintOutlinedButtonColors)) {
            return false;
        }
        MintOutlinedButtonColors that = (MintOutlinedButtonColors) other;
        // Content is compared first, then border, disabled content and disabled border. The first
        // pair that q0.s_2.c rejects returns false.
        if (!(q0.s_2.c(this.content, that.content))) {
            return false;
        }
        long j = this.border;
        long j2 = that.border;
        if (!(q0.s_2.c(j, j2))) {
            return false;
        }
        long j3 = this.disabledContent;
        long j4 = that.disabledContent;
        if (!(q0.s_2.c(j3, j4))) {
            return false;
        }
        return q0.s_2.c(this.disabledBorder, that.disabledBorder);
    }

    @Override
    public final int hashCode() {
        int hashSeed = q0.s_2.h;
        // Folds the hashes in the same order that equals compares them. Reordering changes every
        // hash.
        int i5 = f1.a_2.d(f1.a_2.d(Long.hashCode(this.content) * 31, 31, this.border), 31, this.disabledContent);
        // The disabled border hash is added last to the running value, without the 31 factor.
        return Long.hashCode(this.disabledBorder) + i5;
    }

    @Override
    public final String toString() {
        String s1 = q0.s_2.i(this.content);
        String s2 = q0.s_2.i(this.border);
        String s3 = q0.s_2.i(this.disabledContent);
        String s4 = q0.s_2.i(this.disabledBorder);
        // The text lists the four colors in field order, each through q0.s_2.i.
        return f1.a_2.r(
            "MintOutlinedButtonColors(content=",
            s1,
            ", border=",
            s2,
            ", disabledContent="
        ).append(s3).append(", disabledBorder=").append(s4).append(")").toString();
    }
}
