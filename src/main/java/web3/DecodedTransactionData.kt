/*
 * Carries a decoded transaction for one request id: title, optional message, decoded actions, fee
 * text and optional action labels.
 */
package web3

import app.strings.ErrorMessage
import app.strings.StrStatic
import kotlinx.collections.immutable.ImmutableList as Actions

public data class DecodedTransactionData(
	override val requestId: Long,
	val title: ErrorMessage,
	val message: ErrorMessage?,
	val actions: Actions<DecodedActionData>,
	val fee: String,
	val positiveAction: StrStatic?,
	val negativeAction: StrStatic?,
) : AddressItem()
