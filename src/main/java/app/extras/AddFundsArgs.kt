package app.extras

import currency.Token2

/** What the add-funds start is opened with: the tokens offered and, when known, the payment method. */
data class AddFundsArgs(val source: List<Token2>, val paymentMethodId: String?)
