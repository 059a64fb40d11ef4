// Stands in for Coil's Dimension.Pixels (not served): a bounded edge in pixels.
package h3

data class a_2(@JvmField val a: Int) : c_2
