package app.cashback

import funds.PaymentMethod2

/**
 * Ready state with payment method
 */
data class Ready(
    val paymentMethod: PaymentMethod2
) : SmallAmountFormat
