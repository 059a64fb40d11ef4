// Stands in for Compose's DensityImpl (compiled name d_2: a density, b font scale); hands on to androidx.compose.ui.unit.Density.
package g1

import androidx.compose.ui.unit.Density

data class d_2(@JvmField val a: Float, @JvmField val b: Float) : Density by Density(a, b)
