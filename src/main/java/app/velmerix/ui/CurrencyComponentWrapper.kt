package app.velmerix.ui

import funds.FundsComponent

/**
 * Wraps the currency component.
 */
class CurrencyComponentWrapper(
    val component: FundsComponent,
) : StackChild
