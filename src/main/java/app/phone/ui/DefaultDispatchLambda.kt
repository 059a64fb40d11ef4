/*
 * Shows the tooltip held by store by suspending on TooltipState.show at default priority.
 */
package app.phone.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

suspend fun DefaultDispatchLambda(store: TooltipState) {
    store.show(MutatePriority.Default)
}
