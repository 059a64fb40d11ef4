package app.settings3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * Input handler: kind 0 forwards the current field value from a keyboard action,
 * kind 1 maps a tap position to a character offset of the laid-out text.
 */
class InputHandler private constructor(
  val kind: Int,
  val state: MutableState<*>,
  val callback: Function1<Any?, Unit>
) : Function1<Any?, Unit> {
  /**
   * Argument order picks the kind: (state, callback) gives kind 1, the tap-offset mapping.
   */
  constructor(state: MutableState<*>, callback: Function1<Any?, Unit>) : this(1, state, callback)

  /**
   * (callback, state) gives kind 0, which forwards the field value.
   */
  constructor(callback: Function1<Any?, Unit>, state: MutableState<*>) : this(0, state, callback)

  override fun invoke(p: Any?) {
    when (kind) {
      0 -> {
        // Kind 0 ignores its argument and forwards the current value, which may be null.
        val value = state.value as String?
        callback(value)
      }

      else -> {
        // The argument must be an Offset, otherwise the cast throws.
        val position = p as Offset
        val layout = state.value as TextLayoutResult?
        if (layout != null) {
          val offset = layout.multiParagraph.getOffsetForPosition(position)
          callback(offset)
        }
      }
    }
  }
}
