/*
 * Adapts a java.util.Random, supplied by each subclass through getRandom, to the BaseRandom
 * methods. Each method delegates to that instance, except nextBits, which takes the top bits of
 * its nextInt.
 */
package app.random;

import java.util.Random;

public abstract class AbstractRandom extends BaseRandom {
    public AbstractRandom() {
        super(0);
    }

    public AbstractRandom(int ignored) {
        super(0);
    }

    public abstract Random getRandom();

    // Takes the high bitCount bits of a random int; yields 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // -bitCount >> 31 is all ones for bitCount 1 to 32 and zero for 0. The mask is needed
        // because Java uses only the low five bits of a shift count, so a shift by 32 would leave
        // the int unshifted. Example: bitCount 4 shifts right by 28, giving 0 to 15.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt(int r) {
        return this.getRandom().nextInt(r);
    }

    @Override
    public final int nextInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public final float nextFloat() {
        return this.getRandom().nextFloat();
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }
}
