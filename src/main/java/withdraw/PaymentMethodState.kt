package withdraw

/** The payment method of the withdraw screen: loaded or failed. */
internal sealed interface PaymentMethodState

/** While the payment methods load. */
internal data object PayloadParser : PaymentMethodState

/** No payment method for this country, currency and token (or no account). */
internal data object NoPaymentMethods : PaymentMethodState
