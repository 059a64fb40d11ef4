package web3

import app.strings.ErrorMessage
import app.strings.StrStatic
import app.collections.view.ComposeCallbacks as Actions

/**
 * Decoded transaction details for display, tied to the requestId they answer.
 */
public data class DecodedTransactionData(
	override val requestId: Long,
	val title: ErrorMessage,
	val message: ErrorMessage?,
	val actions: Actions,
	val fee: String,
	val positiveAction: StrStatic?,
	val negativeAction: StrStatic?,
) : AddressItem()
