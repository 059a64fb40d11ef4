/*
 * Holds one decoded transaction action: category, title and optional subtitle.
 */
package web3

import com.opera.ls.rpc.method_decoder.v1.Action
import app.strings.ErrorMessage
import app.strings.StrStatic

public data class DecodedActionData(
	val category: Action.Category,
	val title: ErrorMessage,
	val subtitle: StrStatic?,
)
