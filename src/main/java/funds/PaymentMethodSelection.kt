/*
 * An add-flow config carrying Args2, serialized by PaymentMethodSelectionSerializer.
 */
package funds

import app.cashback.Args2 as Args
import kotlinx.serialization.Serializable

@Serializable(with = PaymentMethodSelectionSerializer::class)
public data class PaymentMethodSelection(
        val args: Args
) : Add

