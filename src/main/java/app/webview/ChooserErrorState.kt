/*
 * Chooser state wrapping an error, printed as Error(error=...).
 */
package app.webview

import events.EventArgs

data class ChooserErrorState(val error: EventArgs) : ChooserState {
    override fun toString(): String = "Error(error=$error)"
}
