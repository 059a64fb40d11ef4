// Stands in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (not public): adds the extra-data call, handed on to the helper.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import devmode.phone.CompositeHelper

class NodeProviderApi26(compat: CompositeHelper) : NodeProviderApi19(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?,
    ) {
        compat.onEvent(virtualViewId, VirtualNode.wrap(info), extraDataKey, arguments)
    }
}
