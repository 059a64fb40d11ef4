// Stands in for Compose's internal LayoutWeightElement (inlined weight modifier); hands on to RowScope.weight of foundation-layout's RowScopeInstance.
package weight;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class Weights {
    private Weights() {
    }

    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
