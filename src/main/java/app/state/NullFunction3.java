package app.state;

/**
 * A shared three-argument function whose g ignores all its arguments and always returns null.
 */
public final class NullFunction3 implements pc.c_2 {
    public static final NullFunction3 INSTANCE = new NullFunction3();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
