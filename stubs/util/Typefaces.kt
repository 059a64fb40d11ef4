// Stands in for Compose Android's getAndroidTypefaceStyle (renamed util.Typefaces, not served on desktop): weight and style to Typeface style flags.
package util

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object Typefaces {
    /** Bold from weight 600 up, italic when [style] is 1 (FontStyle.Italic). */
    @JvmStatic
    fun combineFlags(weight: FontWeight, style: Int): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
