/*
 * Holds a card's background and extension background colors as two longs, with equality, hashing
 * and a text form built from the pair.
 */
package app.ui2;

/**
 * Value holder for two color longs. Equality compares each pair with q0.s_2.c.
 */
public final class MintCardColors {
    public final long background;
    public final long extensionBackground;

    public MintCardColors(long j, long j2) {
        this.background = j;
        this.extensionBackground = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MintCardColors)) {
            return false;
        }
        MintCardColors that = (MintCardColors) other;
        // Both fields must pass q0.s_2.c. The first mismatch falls through to false, while the
        // same reference already returned true above.
        if (q0.s_2.c(this.background, that.background)) {
            long j = this.extensionBackground;
            long j2 = that.extensionBackground;
            if (q0.s_2.c(j, j2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashSeed = q0.s_2.h;
        // Example: field hashes 2 and 5 give 2 * 31 + 5 = 67. Field order matters.
        int result = Long.hashCode(this.background) * 31;
        // The extension background hash is added last, without the 31 factor.
        return Long.hashCode(this.extensionBackground) + result;
    }

    @Override
    public final String toString() {
        // Each long is rendered through q0.s_2.i, so the text shows that form rather than the raw
        // number.
        return String.join("",
            "MintCardColors(background=",
            q0.s_2.i(this.background),
            ", extensionBackground=",
            q0.s_2.i(this.extensionBackground),
            ")"
        );
    }
}
