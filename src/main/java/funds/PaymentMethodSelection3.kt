/*
 * Serializable WithdrawSelection holding WithdrawSelectionArgs. The fixed SerialName keeps the
 * encoded type name independent of the class name.
 */
package funds

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import withdraw.WithdrawSelectionArgs

@Serializable
@SerialName("com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.PaymentMethodSelection")
internal data class PaymentMethodSelection3(val args: WithdrawSelectionArgs) : WithdrawSelection {
    override fun toString() = "PaymentMethodSelection(args=$args)"
}
