/*
 * Provides a content slot with receiver v_2 that draws nothing.
 */
package app.ui2

import A.v_2
import androidx.compose.runtime.Composable

val PlaceholderContent: @Composable v_2.(ContentArgs) -> Unit = {}
