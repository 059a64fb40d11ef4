// Stands in for the obfuscated ComposeUiNode.Companion (node constructor and setters); hands on to androidx.compose.ui.node.ComposeUiNode.
package I0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j {
    private j() {}

    public static final Object b = ComposeUiNode.Companion.getConstructor();
    public static final Object d = ComposeUiNode.Companion.getSetModifier();
    public static final Object e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
