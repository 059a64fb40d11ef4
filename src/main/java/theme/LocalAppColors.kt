package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's own colors beside the material scheme. */
class AppColors(val errorIcon: Color)

val LocalAppColors = staticCompositionLocalOf { AppColors(errorIcon = Color(0xFFB3261E)) }
