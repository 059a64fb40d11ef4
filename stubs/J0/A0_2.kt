// Stands in for the obfuscated CompositionLocals of androidx.compose.ui.platform (clipboard, density, font resolver, layout direction); hands on to the real locals.
package J0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

object A0_2 {
    /** LocalClipboardManager */
    @JvmField
    @Suppress("DEPRECATION")
    val e: CompositionLocal<*> = LocalClipboardManager

    /** LocalDensity, read as the g1.c_2 stand-in */
    @JvmField
    val h: ProvidableCompositionLocal<g1.c_2> = compositionLocalWithComputedDefaultOf { g1.c_2(LocalDensity.currentValue) }

    /** LocalFontFamilyResolver */
    @JvmField
    val k: CompositionLocal<*> = LocalFontFamilyResolver

    /** LocalLayoutDirection */
    @JvmField
    val n: CompositionLocal<*> = LocalLayoutDirection
}
