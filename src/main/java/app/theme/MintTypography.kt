/*
 * Groups the styles of a type scale: the fifteen Material3 roles plus displayExtraLarge,
 * displayMedium2 and bodyExtraSmall, which have no slot in Material3's Typography. As a data
 * class, it compares and copies by value.
 */
package app.theme

import androidx.compose.ui.text.TextStyle

data class MintTypography(
    val displayExtraLarge: TextStyle,
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displayMedium2: TextStyle,
    val displaySmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val bodyExtraSmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
)
