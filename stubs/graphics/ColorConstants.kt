// Stands in for the default icon colour under a renamed name (Color.Black, packed as its ULong bits); hands on to androidx.compose.ui.graphics.Color.
package graphics

object ColorConstants {
    @JvmField
    val value: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
