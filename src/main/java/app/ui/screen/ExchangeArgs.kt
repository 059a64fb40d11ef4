/*
 * Arguments for the pockets component, carrying only the selected exchange.
 */
package app.ui.screen

import app.data.Exchange

data class SwapArgs(
    val exchange: Exchange,
)
