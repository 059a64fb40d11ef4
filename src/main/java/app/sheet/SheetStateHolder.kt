/*
 * Pairs a sheet state with an `expanded` flag that starts as true.
 */
package app.sheet

import X.ComposeRuntime
import X.StateHolder

class SheetStateHolder(val state: SheetStateFactory2) {
    val expanded: StateHolder = ComposeRuntime.mutableStateOf(true)
}
