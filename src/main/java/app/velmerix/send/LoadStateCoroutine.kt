/*
 * Loads the payment state once and reports the outcome. On success the loaded value goes to
 * callbacks.onLoaded. On failure loadingState becomes LoadingFailed, and errorEvent gets the cause
 * with a message that falls back to the default error string.
 */
package app.velmerix.send

import errors.toErrorMessage
import events.EventArgs
import kotlinx.coroutines.CoroutineScope
import app.resources.Res
import strings.defaultError

class LoadStateCoroutine(
  private val viewModel: ConfirmPaymentComponent
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.loadState()

    result
      .exceptionOrNull()
      .let {
        if (it == null) {
          result.getOrThrow().let(viewModel.callbacks.onLoaded::invoke)
        } else {
          viewModel.loadingState.value = LoadingFailed

          val message = it.toErrorMessage(Res.string.defaultError)
          viewModel.errorEvent.value = EventArgs(message, it)
        }
      }
  }
}
