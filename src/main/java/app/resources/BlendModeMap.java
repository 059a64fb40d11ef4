package app.resources;

import kotlin.Pair;

import q0.l_2;

public abstract class BlendModeMap {

    /**
     * Keys cover blend-mode bytes 0 to 15 only, and the values do not follow byte order. For
     * example, 0 maps to 3 and 1 to 24. Lookups rely on LottieBlendMode comparing by byte.
     */
    public static final Object map = kotlin.collections.S_2.f(new Pair[]{new Pair(new LottieBlendMode((byte) 0), new l_2(3)), new Pair(new LottieBlendMode((byte) 1), new l_2(24)), new Pair(new LottieBlendMode((byte) 2), new l_2(14)), new Pair(new LottieBlendMode((byte) 3), new l_2(15)), new Pair(new LottieBlendMode((byte) 4), new l_2(16)), new Pair(new LottieBlendMode((byte) 5), new l_2(17)), new Pair(new LottieBlendMode((byte) 6), new l_2(18)), new Pair(new LottieBlendMode((byte) 7), new l_2(19)), new Pair(new LottieBlendMode((byte) 8), new l_2(20)), new Pair(new LottieBlendMode((byte) 9), new l_2(21)), new Pair(new LottieBlendMode((byte) 10), new l_2(22)), new Pair(new LottieBlendMode((byte) 11), new l_2(23)), new Pair(new LottieBlendMode((byte) 12), new l_2(25)), new Pair(new LottieBlendMode((byte) 13), new l_2(26)), new Pair(new LottieBlendMode((byte) 14), new l_2(27)), new Pair(new LottieBlendMode((byte) 15), new l_2(28))});
}
