/*
 * Always yields Color.c; FILL_COLOR_ZERO and FILL_COLOR_ONE are shared instances built with kinds
 * 0 and 1.
 */
package app.onboarding

import androidx.compose.ui.graphics.Color

class FillColorMapper(private val kind: Int) : Fa.i_2 {
  override fun k(scope: Ga.e, value: Any): Any = when (kind) {
    0 -> Color.c
    else -> Color.c
  }

  companion object {
    val FILL_COLOR_ZERO = FillColorMapper(0)
    val FILL_COLOR_ONE = FillColorMapper(1)
  }
}
