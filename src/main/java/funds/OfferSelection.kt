/*
 * Serializable swap UI state that carries the cashback Args for offer selection.
 */
package funds

import kotlinx.serialization.Serializable
import app.cashback.Args

@Serializable
data class OfferSelection(val args: Args) : SwapUiState {

    override fun toString(): String {
        return "OfferSelection(args=" + this.args + ")"
    }
}
