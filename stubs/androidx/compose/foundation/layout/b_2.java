// Stands in for the obfuscated BoxScopeInstance holder; hands on to androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    /** The BoxScope that Box hands its content. */
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
