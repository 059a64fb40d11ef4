// Stands in for Compose's font types under the renamed font.* package (FontWeight, GenericFontFamily) and Android's internal PlatformTypefaces; hands on to androidx.compose.ui.text.font.
package font

import android.graphics.Typeface

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

typealias FontFamily = androidx.compose.ui.text.font.GenericFontFamily

/** The compiled constant name of [androidx.compose.ui.text.font.FontWeight.Normal]. */
val androidx.compose.ui.text.font.FontWeight.Companion.NORMAL: FontWeight get() = Normal

interface TypefaceFactory {
    fun loadTypeface(m: FontWeight, i: Int): Typeface?
    fun resolveTypeface(f: FontFamily, m: FontWeight, style: Int): Typeface?
}
