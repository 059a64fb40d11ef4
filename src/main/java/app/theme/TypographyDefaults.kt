/*
 * Defines the app's fixed type scale and exposes it to composition. Eighteen text styles are
 * passed in constructor order to build one typography instance. Each is a copy of the default
 * style with only size, weight, line height and family set. A static composition local supplies
 * that instance as its default value. An extension derives a medium-weight variant of any
 * typography's bodyLarge style.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf as CompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily as FontFamilyDefaults
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.MintTypography as AppTypography

/**
 * The JvmField properties and the JvmStatic extension appear to Java callers as plain static
 * members of the object.
 */
object TypographyDefaults {
    /**
     * Must stay above Typography, because object properties initialize in declaration order; if
     * moved below, the copies would read a field not yet set. Because copy replaces only the named
     * properties, everything else on the default style carries into every entry unchanged.
     */
    @JvmField
    val DefaultTextStyle: TextStyle = TextStyle.Default

    // Arguments are positional, in the order of AppTypography's constructor.
    @JvmField
    val Typography = AppTypography(
        DefaultTextStyle.copy(
            fontSize = 76.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 88.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 52.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 62.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 43.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 52.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 38.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 44.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 40.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 48.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 40.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 36.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 28.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 14.sp,
            fontFamily = FontFamilyDefaults.Default
        ),
        DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            fontFamily = FontFamilyDefaults.Default,
        ),
        DefaultTextStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            fontFamily = FontFamilyDefaults.Default,
        )
    )

    /**
     * Built fresh on each call from the receiver's bodyLarge. Every value is kept except the
     * weight, which becomes Medium, so it follows whatever typography it is called on, not just
     * Typography.
     */
    @JvmStatic
    fun AppTypography.toTextStyle(): TextStyle {
        return this.bodyLarge
            .copy(
                fontWeight = FontWeight.Medium
            )
    }

    /**
     * A static local, so the lambda yields Typography only where nothing is provided. Providing
     * another value recomposes the whole providing subtree rather than just the places that read
     * it.
     */
    @JvmField
    val TypographyHolder = CompositionLocal { Typography }
}
