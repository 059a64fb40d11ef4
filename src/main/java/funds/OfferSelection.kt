package funds

import kotlinx.serialization.Serializable
import app.cashback.Args
import withdraw.WithdrawAmountComponent

@Serializable
data class OfferSelection(val args: Args) : SwapUiState {

    override fun toString(): String {
        return "OfferSelection(args=" + this.args + ")"
    }
}

/**
 * A QuotaExceededResult variant; data class equality compares the wrapped component.
 */
internal data class OfferSelectionWrapper(
    val component: WithdrawAmountComponent
) : QuotaExceededResult
