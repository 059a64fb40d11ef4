/*
 * Holds one immutable snapshot of a send screen's state, in which the recipient and its contact
 * may be null.
 */
package app.velmerix.send

import app.model.Contact
import app.currency.LocalCurrency
import currency.FormattedAmount

data class SendState(
    val amount: FormattedAmount,
    val isValidAmount: Boolean,
    val error: String,
    val totalBalance: String,
    val selectedCurrency: LocalCurrency,
    val showAddCashDialog: Boolean,
    val recipient: RegisteredRecipient?,
    val recipientContact: Contact?
) {
  /**
   * Prints every property under the label State rather than SendState; a null recipient or contact
   * shows as null.
   */
  override fun toString() =
      "State(amount=$amount, isValidAmount=$isValidAmount, error=$error, totalBalance=$totalBalance, " +
          "selectedCurrency=$selectedCurrency, showAddCashDialog=$showAddCashDialog, recipient=$recipient, " +
          "recipientContact=$recipientContact)"
}
