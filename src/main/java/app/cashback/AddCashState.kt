/*
 * Groups the amount, offers and payment-method states into one value.
 */
package app.cashback

import funds.OffersState

data class AddCashState(
    val amountState: AmountState,
    val offerState: OffersState,
    val paymentMethodState: SmallAmountFormat,
)
