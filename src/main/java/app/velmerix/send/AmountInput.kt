package app.velmerix.send

/**
 * Wraps one CustomCurrency as the cash-link stack's amount step (a SendScreenAction). Equality follows that component.
 */
data class AmountInput(
    val component: CustomCurrency,
) : SendScreenAction
