/*
 * Holds the given callbacks and a screen state that starts as PayMainScreenState(false). state is
 * a read-only view of mutableState.
 */
package app.velmerix.send

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CallaLinComponent2(
  componentContext: ComponentContext,
  callbacks: Callbacks3
) : ComponentContext by componentContext {
  val callbacks = callbacks
  val mutableState = MutableStateFlow(PayMainScreenState(false))

  val state = mutableState.asStateFlow()
}
