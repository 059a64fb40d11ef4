// Stands in for Compose UI's Shape in compiled form (createOutline with the size as a packed Long).
package graphics

import units.LayoutDir
import units.ScreenDensity

interface OutlineSource {
    fun createSource(size: Long, layoutDirection: LayoutDir, density: ScreenDensity): OutlineShape
}
