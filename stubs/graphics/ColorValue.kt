// Stands in for Compose's Color under a renamed name (the packed ULong bits as a Long, Color.White); hands on to androidx.compose.ui.graphics.Color.
package graphics

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField
        val white: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    }
}
