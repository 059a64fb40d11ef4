// Stands in for Compose's ParagraphStyle constructor in compiled form (textAlign as its int value, default bits) under a renamed package; hands on to androidx.compose.ui.text.ParagraphStyle.
package text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

/** ParagraphStyle(textAlign, textDirection, ...); bit i of [default] set: parameter i takes the library default. */
@Suppress("FunctionName")
fun ParagraphStyle(textAlign: Int, textDirection: Any?, default: Int): androidx.compose.ui.text.ParagraphStyle =
    androidx.compose.ui.text.ParagraphStyle(
        textAlign = if (default and 1 == 0) {
            when (textAlign) {
                1 -> TextAlign.Left
                2 -> TextAlign.Right
                3 -> TextAlign.Center
                4 -> TextAlign.Justify
                5 -> TextAlign.Start
                6 -> TextAlign.End
                else -> TextAlign.Unspecified
            }
        } else {
            TextAlign.Unspecified
        },
        textDirection = if (default and 2 == 0) textDirection as TextDirection else TextDirection.Unspecified,
    )
