package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** Text with one style from its start to its end. */
object TextBuilder {
    fun build(text: String?, style: SpanStyle): AnnotatedString {
        val value = text.orEmpty()
        return AnnotatedString(value, listOf(AnnotatedString.Range(style, 0, value.length)))
    }
}
