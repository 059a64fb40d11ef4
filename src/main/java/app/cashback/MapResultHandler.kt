/*
 * One Function1 with two unrelated behaviours chosen by caseId. Case 0 takes a PaymentMethodScreen
 * and adds two items: a header, then a ScreenComposable built with both callbacks. Any other case
 * takes a map of results and calls onDenied if any value is false, else onAllGranted.
 */
package app.cashback

import app.compose.ComposableFunction
import app.lists.PaymentMethodScreen
import app.ramping.DispatchingModuleLambda
import funds.ScreenComposable

class MapResultHandler(
  private val onAllGranted: () -> Unit,
  private val onDenied: () -> Unit,
  private val caseId: Int,
) : Function1<Any?, Unit> {

  override operator fun invoke(o: Any?) {
    when (caseId) {
      0 -> {
        val paymentMethodScreen = o as PaymentMethodScreen
        val function2 = DispatchingModuleLambda(23)
        val content = PaymentMethodComposables.header
        paymentMethodScreen.addItem(function2, content)
        paymentMethodScreen.addItem(
          DispatchingModuleLambda(24),
          ComposableFunction(
            952211153,
            ScreenComposable(
              2,
              onAllGranted,
              onDenied,
            ),
            true,
          ),
        )
      }
      else -> {
        val results = o as Map<*, *>
        // A single false entry means at least one request was denied.
        if (!results.isEmpty()) {
          val iterator: Iterator<Map.Entry<*, *>> = results.entries.iterator()
          while (iterator.hasNext()) {
            // Each value must be a Boolean, or the cast throws.
            if (!(iterator.next().value as Boolean)) {
              onDenied()
              // Returns at the first false so onAllGranted is not also called.
              return
            }
          }
        }
        // An empty map also counts as all granted.
        onAllGranted()
      }
    }
  }
}
