/*
 * Wraps BasicText in app-level Text and ClickableText functions. Each takes its base style from
 * the defaultStyle composition local and merges its explicit parameters on top. Both resolve color
 * the same way: the explicit argument first, then the style's color, then LocalContentColor.
 */
package app.ui2

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material3.LocalContentColor
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * Defaults to an empty TextStyle, so without a provider, text falls back to the BasicText
 * defaults. Being static, a new provided value recomposes the whole subtree instead of only the
 * readers.
 */
val defaultStyle = staticCompositionLocalOf {
    TextStyle()
}

/**
 * Under merge, an unspecified size, spacing or line height and a null weight leave the style's
 * values in place. A null textAlign becomes Unspecified, so the style's alignment wins.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = defaultStyle.current
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(
            // Explicit color first, then the style's color, then the ambient content color
            color = color.takeOrElse {
                // For example, an Unspecified argument with a red style color gives red, and if
                // both are unspecified the ambient content color is used.
                style.color.takeOrElse {
                    LocalContentColor.current
                }
            },
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing
        ),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines
    )
}

/**
 * Takes an AnnotatedString and has no fontWeight or textAlign parameters, so those come only from
 * style. No pointer handling is attached here. Layout results reach the caller only through
 * onTextLayout, and inlineContent is passed through unchanged.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: ImmutableMap<String, InlineTextContent> = persistentMapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = defaultStyle.current
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(
            // Explicit color first, then the style's color, then the ambient content color
            color = color.takeOrElse {
                style.color.takeOrElse {
                    LocalContentColor.current
                }
            },
            fontSize = fontSize,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing
        ),
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent
    )
}
