// Stands in for Compose's AnnotatedString.Builder under a renamed package; hands on to androidx.compose.ui.text.AnnotatedString.Builder.
package text

import androidx.compose.ui.text.AnnotatedString

/**
 * Wraps AnnotatedString.Builder; addAnnotation puts start and end before the annotation, where
 * addStringAnnotation puts them after.
 */
class AnnotatedStringBuilder {
    private val real = AnnotatedString.Builder()

    fun append(text: String) = real.append(text)

    fun pushParagraphStyle(style: androidx.compose.ui.text.ParagraphStyle): Int = real.pushStyle(style)

    fun pushStyle(style: androidx.compose.ui.text.SpanStyle): Int = real.pushStyle(style)

    fun addStyle(style: androidx.compose.ui.text.SpanStyle, start: Int, end: Int) = real.addStyle(style, start, end)

    fun addAnnotation(tag: String, start: Int, end: Int, annotation: String) = real.addStringAnnotation(tag, annotation, start, end)

    fun pushAnnotation(tag: String, annotation: String): Int = real.pushStringAnnotation(tag, annotation)

    fun pop(index: Int) = real.pop(index)

    fun toAnnotatedString(): AnnotatedString = real.toAnnotatedString()
}
