// Stands in for the obfuscated ComposedModifierKt; hands on to androidx.compose.ui.ComposedModifierKt.materializeModifier.
package j0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    /** materializeModifier(composer, modifier): the modifier that an emitted layout node takes. */
    public static Modifier c(X.o_2 composer, Object modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, p_2.unwrap(modifier));
    }
}
