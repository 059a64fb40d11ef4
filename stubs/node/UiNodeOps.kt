// Stands in for ComposeUiNode.Companion (node constructor and setters) under a renamed name; hands on to I0.j (androidx.compose.ui.node.ComposeUiNode).
package node

object UiNodeOps {
    @JvmField val constructor: Any = I0.j.b
    @JvmField val setModifier: Any = I0.j.d
    @JvmField val setCompositionLocals: Any = I0.j.e
    @JvmField val setMeasurePolicy: Any = I0.j.f
    @JvmField val setCompositeKeyHash: Any = I0.j.g
}
