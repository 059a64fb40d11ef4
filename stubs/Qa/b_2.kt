// Stands in for Compose foundation's isSystemInDarkTheme under its short name (b_2.N); hands on to androidx.compose.foundation.isSystemInDarkTheme.
package Qa

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

object b_2 {
    @Composable
    @JvmStatic
    fun N(): Boolean = isSystemInDarkTheme()
}
