// Stands in for the obfuscated AnnotatedString helpers (a: text with one style over all of it); hands on to androidx.compose.ui.text.AnnotatedString.
package T0

import androidx.compose.ui.text.AnnotatedString

object i_2 {
    /** [text] with [style] from its start to its end. */
    @JvmStatic
    fun a(text: String?, style: O_2): AnnotatedString {
        val value = text.orEmpty()
        return AnnotatedString(value, listOf(AnnotatedString.Range(style.real, 0, value.length)))
    }
}
