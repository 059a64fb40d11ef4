/*
 * Holds the payment-method arguments for the amount-selection withdraw step and hands its
 * serialization to AmountSelectionSerializer2. The secondary constructor takes the decoded
 * presence mask and checks it before the primary constructor runs.
 */
package funds

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import withdraw.PaymentMethodArgs

@Serializable(with = AmountSelectionSerializer2::class)
data class AmountSelection2(
    val args: PaymentMethodArgs
) : WithdrawSelection {
    constructor(seen: Int, args: PaymentMethodArgs?) : this(requireArgs(seen, args))

    override fun toString(): String = "AmountSelection(args=" + args + ")"

    companion object { }
}

@OptIn(InternalSerializationApi::class)
// Fails with a missing-field error unless the "args" bit is set in the decoded mask.
private fun requireArgs(seen: Int, args: PaymentMethodArgs?): PaymentMethodArgs {
    // Bit 0 stands for the args element, so seen = 0 fails and seen = 1 passes.
    if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, AmountSelectionSerializer2.descriptor)
    }
    return args!!
}
