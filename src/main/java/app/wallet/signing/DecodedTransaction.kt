/*
 * Carries a decoded transaction as MessageData: its title, optional message, actions, fee and
 * optional positive and negative labels.
 */
package app.wallet.signing

import app.strings.ErrorMessage
import app.strings.StrStatic
import currency.Token3

data class DecodedTransaction(
    val title: ErrorMessage,
    val message: ErrorMessage?,
    val actions: List<DecodedAction>,
    val fee: Token3,
    val positiveAction: StrStatic?,
    val negativeAction: StrStatic?
) : MessageData()
