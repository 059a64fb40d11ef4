/*
 * Renders a full-width text field whose text lives in valueState and whose keyboard actions report
 * that text to a handler passed in by the caller. Every IME action goes to an InputHandler of kind
 * 0, which reads valueState and passes the string to handlePositiveClick. Edits go through a
 * StateUpdater built on the same state. Both callbacks are cached in the composition and rebuilt
 * only when their inputs change. A label slot is added only when label is non-null.
 */
package app.settings3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.components.TextInputField
import app.labels.LabelContent
import app.state.StateUpdater

/** Email field content: renders a full-width text field bound to the value state. */
class EmailFieldContent(
  val label: String?,
  val keyboardType: Int,
  val valueState: MutableState<String?>
) : Function3<Function1<Any?, Unit>, Composer, Int, Unit> {
  /**
   * The low bits of changed describe handlePositiveClick; when they are 0 the state is worked out
   * here, so dirty becomes 4 if the instance changed and 2 if not.
   */
  override fun invoke(handlePositiveClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    var dirty = changed
    if (changed and 6 == 0) {
      dirty = dirty or if (composer.changedInstance(handlePositiveClick)) 4 else 2
    }
    // Skipping needs bits 16 and 2 set with bit 1 clear: a dirty of 2 alone masks to 2, not 18, so
    // the caller must also have set bit 16.
    if (dirty and 0x13 == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val state = valueState
      val value = state.value
      composer.startReplaceGroup(-985546268)
      val label = label
      val labelContent = if (label != null) {
        // The label lambda is built and remembered only when a label exists; otherwise the field
        // gets no label slot.
        rememberComposableLambda(-1561384382, true, LabelContent(label, 13), composer)
      } else {
        null
      }
      composer.endReplaceGroup()
      val keyboardOptions = KeyboardOptions(keyboardType, 0, 123)
      composer.startReplaceGroup(-1633490746)
      // The handler is rebuilt when the caller's function was marked changed (masked bits equal 4)
      // or the state object itself differs.
      val invalidAction = (dirty and 0xe == 4) or composer.changed(state)
      var imeAction = composer.rememberedValue()
      if (invalidAction || imeAction === Composer.Empty) {
        // Passing the callback first selects kind 0, which forwards the field's current string
        // rather than a tap offset.
        imeAction = InputHandler(handlePositiveClick, state)
        composer.updateRememberedValue(imeAction)
      }
      val onImeAction = imeAction as Function1<Any?, Unit>
      composer.endReplaceGroup()
      // the same handler serves every IME action
      val keyboardActions = KeyboardActions(onImeAction, onImeAction, onImeAction, onImeAction, onImeAction, onImeAction)
      val modifier = Modifier.fillMaxWidth()
      composer.startReplaceGroup(5004770)
      val invalidState = composer.changed(state)
      var valueChange = composer.rememberedValue()
      // The value-change callback depends only on the state, so it is rebuilt only when a
      // different state object arrives.
      if (invalidState || valueChange === Composer.Empty) {
        valueChange = StateUpdater(6, state)
        composer.updateRememberedValue(valueChange)
      }
      val onValueChange = valueChange as Function1<Any?, Unit>
      composer.endReplaceGroup()
      // The value was read from the state during composition, so a write to valueState recomposes
      // this field.
      TextInputField(
        value,
        onValueChange,
        modifier,
        false,
        null,
        labelContent,
        null,
        keyboardOptions,
        keyboardActions,
        true,
        0,
        0,
        null,
        null,
        null,
        composer,
        384
      )
    }
  }
}
