/*
 * Holds one decoded transaction action: its category, a title and an optional subtitle.
 */
package app.wallet.signing

import app.strings.ErrorMessage
import app.strings.StrStatic
import com.opera.ls.rpc.method_decoder.v1.Action

data class DecodedAction(
    val category: Action.Category,
    val title: ErrorMessage,
    val subtitle: StrStatic?
)
