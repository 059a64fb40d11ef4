// Stands in for Compose UI's internal SemanticsNode.isHidden (scroll capture) under a renamed name; hands on to the node's internal transparency and unmerged semantics.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accessibility

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

object AccessibilityChecks {
    /** A node is hidden when it is transparent or hides itself from accessibility. */
    @Suppress("DEPRECATION")
    fun isHidden(node: SemanticsNode): Boolean =
        node.isTransparent ||
            node.unmergedConfig.contains(SemanticsProperties.InvisibleToUser) ||
            node.unmergedConfig.contains(SemanticsProperties.HideFromAccessibility)
}
