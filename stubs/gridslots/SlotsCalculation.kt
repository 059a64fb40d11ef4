// Stands in for Compose foundation's compiled lazy-grid slot calculation lambda; holds the columns and arrangement it was made from.
package gridslots

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells

class SlotsCalculation(
    @Suppress("UNUSED_PARAMETER") label: Int,
    val columns: GridCells,
    val arrangement: Arrangement.Horizontal,
)
