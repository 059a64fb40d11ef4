/*
 * Chooser state carrying a text message, printed as Message(text=...).
 */
package app.webview

import app.strings.StrCompose

data class ChooserMessageState(
    val text: StrCompose,
) : ChooserState {
    override fun toString(): String = "Message(text=$text)"
}
