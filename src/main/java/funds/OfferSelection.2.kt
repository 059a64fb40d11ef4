package funds

import withdraw.WithdrawAmountComponent

/**
 * A QuotaExceededResult variant; data class equality compares the wrapped component.
 */
internal data class OfferSelection(
    val component: WithdrawAmountComponent
) : QuotaExceededResult
