/*
 * Data class wrapping one SwapComponent as a QuotaExceededResult, compared by value.
 */
package funds

import app.ui.screen.SwapComponent

data class Details(
    val component: SwapComponent
) : QuotaExceededResult
