package funds

import withdraw.WithdrawAmountComponent

/**
 * A QuotaExceededResult variant; data class equality compares the wrapped component.
 */
internal data class OfferSelectionWrapper(
    val component: WithdrawAmountComponent
) : QuotaExceededResult
