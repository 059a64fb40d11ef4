// Stands in for the compiled offset-animation's settle threshold (a Compose Dp): the real value is not known, so only a zero delta is ignored.
package scrolling

import androidx.compose.ui.unit.Dp

val settleThreshold: Dp = Dp.Hairline
