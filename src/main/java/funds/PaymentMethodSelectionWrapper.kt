package funds

import withdraw.PaymentMethodComponent

/**
 * Child wrapper holding the PaymentMethodComponent built for a PaymentMethod config.
 */
data class PaymentMethodSelectionWrapper(
    val component: PaymentMethodComponent,
) : FundsComponent.Child {

}
