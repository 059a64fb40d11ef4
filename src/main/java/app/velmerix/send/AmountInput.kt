package app.velmerix.send

/**
 * Wraps one CustomCurrency so it can be passed as a CurrencyUnit. Equality follows that component.
 */
data class AmountInput(
    val component: CustomCurrency,
) : CurrencyUnit
