/*
 * Wraps a string in an AnnotatedString and puts it on the given clipboard when invoked, whatever
 * kind holds.
 */
package app.prilevo

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class ClipboardCopyAction(private val clipboard: ClipboardManager, private val kind: Int) : (String) -> Unit {
    override operator fun invoke(value: String) {
        when (kind) {
            0 -> clipboard.setText(AnnotatedString(value))
            else -> clipboard.setText(AnnotatedString(value))
        }
    }
}
