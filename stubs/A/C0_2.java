// Stands in for the obfuscated RowScopeInstance (modifiers held as j0.p_2); hands on to foundation-layout's RowScopeInstance.
package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import j0.p_2;

public final class C0_2 {
    /** RowScopeInstance */
    public static final C0_2 a = new C0_2();

    private C0_2() {}

    /** Modifier.alignByBaseline() */
    public p_2 a(Object modifier) {
        return p_2.of(RowScopeInstance.INSTANCE.alignByBaseline(p_2.unwrap(modifier)));
    }

    /** Modifier.weight(weight, fill) */
    public p_2 b(Object modifier, float weight, boolean fill) {
        return p_2.of(RowScopeInstance.INSTANCE.weight(p_2.unwrap(modifier), weight, fill));
    }
}
