// Stands in for Color's constants under a renamed name (DEFAULT = Color.Black, packed as its ULong bits); hands on to androidx.compose.ui.graphics.Color.
package graphics

object Color {
    @JvmField
    val DEFAULT: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
