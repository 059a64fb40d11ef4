package token.registry;

import app.onboarding.ConstantProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each Lazy runs its provider only once, on first access, synchronized by default.
 */
public abstract class TokenHolder {

    public static final Lazy tokenA;
    public static final Lazy tokenB;
    public static final Lazy tokenC;
    public static final Lazy tokenD;

    static {
        LazyKt.lazy(new ConstantProvider(25));
        tokenA = LazyKt.lazy(new ConstantProvider(26));
        tokenB = LazyKt.lazy(new ConstantProvider(27));
        tokenC = LazyKt.lazy(new ConstantProvider(28));
        tokenD = LazyKt.lazy(new ConstantProvider(29));
    }
}
