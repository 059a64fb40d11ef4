package app.reorder

import G0.DragDetector
import Y5.ErrorUtils
import g1.LayoutFlags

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
        state.dropOffset = coordinates.localToWindow(0L)
      }
      else -> {
        // Any other mode unpacks the packed layout value into a size.
        state.dropSize = ErrorUtils.toSize((value as LayoutFlags).packedValue)
      }
    }
  }
}
