// Stands in for Compose foundation's internal SelectionLayout (one selectable): the moving handle, the current selectable and its cross status.
package selection

import textselection.CrossStatus
import textselection.SelectableInfo

class SelectionLayoutState(
    val isStartHandle: Boolean,
    val currentInfo: SelectableInfo,
) {
    fun crossStatus(): CrossStatus = currentInfo.rawCrossStatus
}
