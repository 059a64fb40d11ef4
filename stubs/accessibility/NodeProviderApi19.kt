// Stands in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (not public): the framework provider that hands each call on to the helper's node-provider members.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import devmode.phone.CompositeHelper

open class NodeProviderApi19(val compat: CompositeHelper) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createFragment(virtualViewId)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onTransact(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.createView(focus)?.unwrap()
}
