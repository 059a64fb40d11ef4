/*
 * Serializable pair of input and output tokens for a swap, saved under a fixed serial name.
 */
package app.swap

import currency.Token2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.celopay.ui.swap.ConfirmSwapComponent.Args")
data class SwapArgs(val inToken: Token2, val outToken: Token2) {
  public companion object {
  }
}
