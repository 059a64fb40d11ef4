/*
 * Defines the light and dark MintColorScheme values, the composition local that carries the active
 * scheme, and a lookup that picks a foreground color for a given background color. In both
 * schemes, the Material roles come from numbered ColorTokens palette entries. The disabled pair
 * and the six extra hues (green, red, purple, blue, orange, gray) are literal ARGB values, and
 * each hue has on, container and on-container variants. A caller provides one scheme through
 * LocalMintColors, and contentColorFor reads that same local, so it only works below such a
 * provider. When no scheme color matches, contentColorFor falls back to the ambient Material
 * content color.
 */
package app.theme

import androidx.compose.material3.LocalContentColor as LocalMintContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * As a Kotlin object, both schemes are built once, on first access to the object, and the same
 * instances are shared by every caller.
 */
object MintColorTokens {
    /**
     * The light scheme uses palette entries 01 through 36, but token numbers do not follow field
     * order: inversePrimary takes 26, background takes 18 and error takes 13. A new role must
     * therefore be matched to its token by number, not by position.
     */
    val lightColorScheme = MintColorScheme(
        dark = false,
        primary = Color(ColorTokens.paletteColor01.toULong()),
        onPrimary = Color(ColorTokens.paletteColor02.toULong()),
        primaryContainer = Color(ColorTokens.paletteColor03.toULong()),
        onPrimaryContainer = Color(ColorTokens.paletteColor04.toULong()),
        inversePrimary = Color(ColorTokens.paletteColor26.toULong()),
        secondary = Color(ColorTokens.paletteColor05.toULong()),
        onSecondary = Color(ColorTokens.paletteColor06.toULong()),
        secondaryContainer = Color(ColorTokens.paletteColor07.toULong()),
        onSecondaryContainer = Color(ColorTokens.paletteColor08.toULong()),
        tertiary = Color(ColorTokens.paletteColor09.toULong()),
        onTertiary = Color(ColorTokens.paletteColor10.toULong()),
        tertiaryContainer = Color(ColorTokens.paletteColor11.toULong()),
        onTertiaryContainer = Color(ColorTokens.paletteColor12.toULong()),
        background = Color(ColorTokens.paletteColor18.toULong()),
        onBackground = Color(ColorTokens.paletteColor19.toULong()),
        surface = Color(ColorTokens.paletteColor20.toULong()),
        onSurface = Color(ColorTokens.paletteColor21.toULong()),
        surfaceVariant = Color(ColorTokens.paletteColor22.toULong()),
        onSurfaceVariant = Color(ColorTokens.paletteColor23.toULong()),
        surfaceTint = Color(ColorTokens.paletteColor27.toULong()),
        inverseSurface = Color(ColorTokens.paletteColor24.toULong()),
        inverseOnSurface = Color(ColorTokens.paletteColor25.toULong()),
        error = Color(ColorTokens.paletteColor13.toULong()),
        onError = Color(ColorTokens.paletteColor14.toULong()),
        errorContainer = Color(ColorTokens.paletteColor15.toULong()),
        onErrorContainer = Color(ColorTokens.paletteColor16.toULong()),
        outline = Color(ColorTokens.paletteColor17.toULong()),
        outlineVariant = Color(ColorTokens.paletteColor28.toULong()),
        scrim = Color(ColorTokens.paletteColor29.toULong()),
        surfaceBright = Color(ColorTokens.paletteColor30.toULong()),
        surfaceContainer = Color(ColorTokens.paletteColor31.toULong()),
        surfaceContainerHigh = Color(ColorTokens.paletteColor32.toULong()),
        surfaceContainerHighest = Color(ColorTokens.paletteColor33.toULong()),
        surfaceContainerLow = Color(ColorTokens.paletteColor34.toULong()),
        surfaceContainerLowest = Color(ColorTokens.paletteColor35.toULong()),
        surfaceDim = Color(ColorTokens.paletteColor36.toULong()),
        disabledContainer = Color(0xFF171C19).copy(alpha = 0.12f),
        disabledContent = Color(0xFF171C19).copy(alpha = 0.38f),
        green = Color(0xFF07955F),
        onGreen = Color(0xFFFFFFFF),
        greenContainer = Color(0xFFC1E4D7),
        onGreenContainer = Color(0xFF375449),
        red = Color(0xFFF16474),
        onRed = Color(0xFFFFFFFF),
        redContainer = Color(0xFFFBD8DC),
        onRedContainer = Color(0xFF664A4D),
        purple = Color(0xFF8C6CF7),
        onPurple = Color(0xFFFFFFFF),
        purpleContainer = Color(0xFFE8E2FD),
        onPurpleContainer = Color(0xFF524C67),
        blue = Color(0xFF4A90E6),
        onBlue = Color(0xFFFFFFFF),
        blueContainer = Color(0xFFDBE9FA),
        onBlueContainer = Color(0xFF455364),
        orange = Color(0xFFF48E32),
        onOrange = Color(0xFFFFFFFF),
        orangeContainer = Color(0xFFFDE8D6),
        onOrangeContainer = Color(0xFF675240),
        gray = Color(0xFF4E4E4E),
        onGray = Color(0xFFFFFFFF),
        grayContainer = Color(0xFFE9E9E9),
        onGrayContainer = Color(0xFF464646)
    )

    /**
     * The dark scheme mirrors the light one with every palette index shifted by 36: light primary
     * is paletteColor01 and dark primary is paletteColor37, and light surfaceDim 36 becomes dark
     * 72. The disabled pair uses a different base color than in the light scheme but keeps the
     * same 0.12 and 0.38 alphas.
     */
    val darkColorScheme = MintColorScheme(
        dark = true,
        primary = Color(ColorTokens.paletteColor37.toULong()),
        onPrimary = Color(ColorTokens.paletteColor38.toULong()),
        primaryContainer = Color(ColorTokens.paletteColor39.toULong()),
        onPrimaryContainer = Color(ColorTokens.paletteColor40.toULong()),
        inversePrimary = Color(ColorTokens.paletteColor62.toULong()),
        secondary = Color(ColorTokens.paletteColor41.toULong()),
        onSecondary = Color(ColorTokens.paletteColor42.toULong()),
        secondaryContainer = Color(ColorTokens.paletteColor43.toULong()),
        onSecondaryContainer = Color(ColorTokens.paletteColor44.toULong()),
        tertiary = Color(ColorTokens.paletteColor45.toULong()),
        onTertiary = Color(ColorTokens.paletteColor46.toULong()),
        tertiaryContainer = Color(ColorTokens.paletteColor47.toULong()),
        onTertiaryContainer = Color(ColorTokens.paletteColor48.toULong()),
        background = Color(ColorTokens.paletteColor54.toULong()),
        onBackground = Color(ColorTokens.paletteColor55.toULong()),
        surface = Color(ColorTokens.paletteColor56.toULong()),
        onSurface = Color(ColorTokens.paletteColor57.toULong()),
        surfaceVariant = Color(ColorTokens.paletteColor58.toULong()),
        onSurfaceVariant = Color(ColorTokens.paletteColor59.toULong()),
        surfaceTint = Color(ColorTokens.paletteColor63.toULong()),
        inverseSurface = Color(ColorTokens.paletteColor60.toULong()),
        inverseOnSurface = Color(ColorTokens.paletteColor61.toULong()),
        error = Color(ColorTokens.paletteColor49.toULong()),
        onError = Color(ColorTokens.paletteColor50.toULong()),
        errorContainer = Color(ColorTokens.paletteColor51.toULong()),
        onErrorContainer = Color(ColorTokens.paletteColor52.toULong()),
        outline = Color(ColorTokens.paletteColor53.toULong()),
        outlineVariant = Color(ColorTokens.paletteColor64.toULong()),
        scrim = Color(ColorTokens.paletteColor65.toULong()),
        surfaceBright = Color(ColorTokens.paletteColor66.toULong()),
        surfaceContainer = Color(ColorTokens.paletteColor67.toULong()),
        surfaceContainerHigh = Color(ColorTokens.paletteColor68.toULong()),
        surfaceContainerHighest = Color(ColorTokens.paletteColor69.toULong()),
        surfaceContainerLow = Color(ColorTokens.paletteColor70.toULong()),
        surfaceContainerLowest = Color(ColorTokens.paletteColor71.toULong()),
        surfaceDim = Color(ColorTokens.paletteColor72.toULong()),
        disabledContainer = Color(0xFFE3E8E5).copy(alpha = 0.12f),
        disabledContent = Color(0xFFE3E8E5).copy(alpha = 0.38f),
        green = Color(0xFF98DCB3),
        onGreen = Color(0xFF003921),
        greenContainer = Color(0xFF2E6A4D),
        onGreenContainer = Color(0xFFB7E7CA),
        red = Color(0xFFFFB2B8),
        onRed = Color(0xFF67001D),
        redContainer = Color(0xFF944254),
        onRedContainer = Color(0xFFFFCACE),
        purple = Color(0xFFCCBDFF),
        onPurple = Color(0xFF34275E),
        purpleContainer = Color(0xFF62548E),
        onPurpleContainer = Color(0xFFDCD1FF),
        blue = Color(0xFFACC7FF),
        onBlue = Color(0xFF0F2F60),
        blueContainer = Color(0xFF3F5D8F),
        onBlueContainer = Color(0xFFC5D8FF),
        orange = Color(0xFFF6B580),
        onOrange = Color(0xFF542105),
        orangeContainer = Color(0xFF8F6C47),
        onOrangeContainer = Color(0xFFFAD3B3),
        gray = Color(0xFFDBDBDB),
        onGray = Color(0xFF343434),
        grayContainer = Color(0xFF595959),
        onGrayContainer = Color(0xFFE6E6E6)
    )

    /**
     * There is no usable default, so reading current without an enclosing provider throws
     * IllegalStateException with the message shown. Because the local is static, changing the
     * provided scheme recomposes the whole provided subtree instead of tracking individual
     * readers.
     */
    val LocalMintColors =
        staticCompositionLocalOf<MintColorScheme> { error("No MintColorScheme provided") }

    /**
     * Returns the foreground color paired with a background color of the current scheme. It only
     * reads composition locals and emits nothing, which is why it can be marked read-only and
     * called from other read-only composables.
     */
    @Composable
    @ReadOnlyComposable
    fun contentColorFor(
        color: Color,
    ): Color {
        // This read throws if no MintColorScheme was provided above this call.
        val themeColors = LocalMintColors.current
        // Branches are tested top to bottom and the first equal color wins. If two roles share one
        // value, say surface equals background, the earlier branch decides and the result is
        // onBackground. Equality compares the whole Color value, alpha included, so a role color
        // passed with a changed alpha matches nothing.
        return when {
            color == themeColors.primary -> themeColors.onPrimary
            color == themeColors.secondary -> themeColors.onSecondary
            color == themeColors.tertiary -> themeColors.onTertiary
            color == themeColors.background -> themeColors.onBackground
            color == themeColors.error -> themeColors.onError
            color == themeColors.primaryContainer -> themeColors.onPrimaryContainer
            color == themeColors.secondaryContainer -> themeColors.onSecondaryContainer
            color == themeColors.tertiaryContainer -> themeColors.onTertiaryContainer
            color == themeColors.errorContainer -> themeColors.onErrorContainer
            color == themeColors.inverseSurface -> themeColors.inverseOnSurface
            color == themeColors.surface -> themeColors.onSurface
            color == themeColors.surfaceVariant -> themeColors.onSurfaceVariant
            // Every surface tone from surfaceBright through surfaceDim maps to the single
            // onSurface color.
            color == themeColors.surfaceBright -> themeColors.onSurface
            color == themeColors.surfaceContainer -> themeColors.onSurface
            color == themeColors.surfaceContainerHigh -> themeColors.onSurface
            color == themeColors.surfaceContainerHighest -> themeColors.onSurface
            color == themeColors.surfaceContainerLow -> themeColors.onSurface
            color == themeColors.surfaceContainerLowest -> themeColors.onSurface
            color == themeColors.surfaceDim -> themeColors.onSurface

            // Colors outside the Material scheme
            color == themeColors.disabledContainer -> themeColors.disabledContent
            // The extra hues are tested only after all Material roles and the disabled container.
            // A hue whose value equals a Material role therefore returns that role's on color.
            color == themeColors.blue -> themeColors.onBlue
            color == themeColors.green -> themeColors.onGreen
            color == themeColors.purple -> themeColors.onPurple
            color == themeColors.red -> themeColors.onRed
            color == themeColors.orange -> themeColors.onOrange
            color == themeColors.gray -> themeColors.onGray
            color == themeColors.blueContainer -> themeColors.onBlueContainer
            color == themeColors.greenContainer -> themeColors.onGreenContainer
            color == themeColors.purpleContainer -> themeColors.onPurpleContainer
            color == themeColors.redContainer -> themeColors.onRedContainer
            color == themeColors.orangeContainer -> themeColors.onOrangeContainer
            // Falling past this branch yields Color.Unspecified, which takeOrElse replaces with
            // the current material3 LocalContentColor value (imported under another name). The
            // result is Unspecified only if that local itself holds Unspecified.
            color == themeColors.grayContainer -> themeColors.onGrayContainer

            else -> Color.Unspecified
        }.takeOrElse { LocalMintContentColor.current } // no match: use the current content color
    }
}
