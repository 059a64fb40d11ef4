package app.reorder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates as DragDetector
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.IntSize as LayoutFlags

/** Stores the drop item offset (mode 0) or its size (any other mode) in [state]. */
class DropStateUpdater(
  @JvmField val state: DragState,
  @JvmField val mode: Int
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        val coordinates = value as DragDetector
        // Mode 0 stores the window position of the local origin.
        state.dropOffset = coordinates.localToWindow(Offset.Zero).packedValue
      }
      else -> {
        // Any other mode unpacks the packed layout value into a size.
        state.dropSize = (value as LayoutFlags).toSize().packedValue
      }
    }
  }
}
