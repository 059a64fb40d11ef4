package funds

import app.cashback.Args
import kotlinx.serialization.Serializable
import withdraw.PaymentMethodComponent

/**
 * Child wrapper holding the PaymentMethodComponent built for a PaymentMethod config.
 */
data class PaymentMethodSelectionWrapper(
    val component: PaymentMethodComponent,
) : FundsComponent.Child {

}

/**
 * Encoded through a hand-written serializer whose only element, args, is required.
 */
@Serializable(with = PaymentMethodSelectionSerializer::class)
public data class PaymentMethodSelection(
        val args: Args
) : Add

