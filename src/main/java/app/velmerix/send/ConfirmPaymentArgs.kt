/*
 * Carries the amount and the registered recipient that the confirm-payment screen is opened with,
 * serialized under a fixed name.
 */
package app.velmerix.send

import currency.Fiat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.send.ConfirmPaymentComponent.Args")
data class ConfirmPaymentArgs(
    val amount: Fiat,
    val recipient: RegisteredRecipient
) {
  override fun toString() = "Args(amount=$amount, recipient=$recipient)"
}
