package withdraw

/** The payment method of the withdraw screen: loaded or failed. */
internal sealed interface PaymentMethodState
