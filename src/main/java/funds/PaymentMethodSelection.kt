package funds

import withdraw.PaymentMethodComponent

/**
 * Child wrapper holding the PaymentMethodComponent built for a PaymentMethod config.
 */
data class PaymentMethodSelection(
    val component: PaymentMethodComponent,
) : FundsComponent.Child {

}
