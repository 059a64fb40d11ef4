package web3

/** What the ramp withdraw redirect yields: a transfer [Request] to sign, or [InvalidPaymentRequest]. */
sealed interface PaymentResult

/** The redirect's parameters could not be read into a transfer. */
data object InvalidPaymentRequest : PaymentResult
