// Stands in for Compose foundation's CornerSize(dp) and RoundedCornerShape(four corners) under a renamed package; hands on to androidx.compose.foundation.shape.
package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
fun DpCornerSize(size: Float): CornerSize = CornerSize(size.dp)

typealias RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape
