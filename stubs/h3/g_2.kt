// Stands in for Coil's Size (not served): a width and a height dimension.
package h3

data class g_2(@JvmField val a: c_2, @JvmField val b: c_2)
