/*
 * Works as a Compose callback that does one of two jobs, chosen by kind. Both state holders are
 * untyped, and each branch casts them to the types it needs.
 */
package app.discover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter

/**
 * Kind 0 sets up the discover WebView; any other kind computes the offset that
 * animates towards the value held in [offsetState].
 */
class WebViewInitializer(
  val scope: CoroutineScope,
  val controllerState: MutableState<Any?>,
  val offsetState: MutableState<Any?>,
  val kind: Int,
) : (Any?) -> Any {

  @SuppressLint("SetJavaScriptEnabled")
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any {
    when (kind) {
      0 -> {
        // Callers must pass a WebView here, or the cast throws.
        val webView = input as WebView
        webView.settings.javaScriptEnabled = true

        // onOpen reads controllerState on each call, so a handler replaced later is still used,
        // while onEvent keeps the handler held when this runs.
        val callbacks = DiscoverJsInterfaceCallbacks(
          onOpen = { dappInfo -> scope.launch { (controllerState.value as (DappInfo) -> Unit)(dappInfo) } },
          onEvent = offsetState.value as (DiscoverEvent) -> Unit,
        )
        // Exposes the bridge to page JavaScript under a fixed object name.
        webView.addJavascriptInterface(DiscoverJsInterface(callbacks), "minipay")
        return Unit
      }
      else -> {
        // The Animatable is created once, starting at the current target offset, and is then
        // reused from controllerState.
        var animatable = controllerState.value as Animatable<IntOffset, *>?
        if (animatable == null) {
          animatable = Animatable(offsetState.value as IntOffset, IntOffset.VectorConverter)
          controllerState.value = animatable
        }
        // A new animation starts only when the target has changed, so calling this repeatedly with
        // the same offset does not restart it.
        if (animatable.targetValue != offsetState.value as IntOffset) {
          val running = animatable
          scope.launch { running.animateTo(offsetState.value as IntOffset) }
        }
        // Returns the remaining distance: a value of (0,100) with a target of (0,40) gives (0,60),
        // and it shrinks to zero as the animation arrives.
        val current = controllerState.value as Animatable<IntOffset, *>?
        return current?.let { it.value - offsetState.value as IntOffset } ?: IntOffset.Zero
      }
    }
  }
}
