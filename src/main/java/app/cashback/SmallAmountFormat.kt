package app.cashback

/** The payment-method part of the add-cash state ([AddCashState.paymentMethodState]): [Ready] or [NetworkError]. */
sealed interface SmallAmountFormat
