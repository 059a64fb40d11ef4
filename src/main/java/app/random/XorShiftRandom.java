/*
 * Generates ints from five words of xorshift state (x, y, z, w, v) plus a counter, addend, added
 * to each output. nextBits draws from nextInt, so both advance the same state.
 */
package app.random;

import java.io.Serializable;

public final class XorShiftRandom extends BaseRandom implements Serializable {
    private static final SeedHolder companion = new SeedHolder(null);
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    public XorShiftRandom() {
        super(0);
    }

    // Takes the high bitCount bits of the next int; yields 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // A negative -bitCount makes the mask all ones, and 0 makes it zero, which covers Java's
        // shift by 32 acting as a shift by 0. Example: bitCount 8 keeps the top 8 bits as 0 to
        // 255.
        return (-bitCount >> 31) & (this.nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        int t = this.x;
        // The oldest word x is mixed first; after the words shift down one place, it is XORed into
        // the new v with v ^ (v << 4).
        int t2 = t ^ (t >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v0 = this.v;
        this.w = v0;
        this.v = (this.v ^ (this.v << 4)) ^ (t2 ^ (t2 << 1));
        // The counter grows by 362437 per call and wraps silently on int overflow.
        this.addend += 362437;
        return this.v + this.addend;
    }
}
