/*
 * Runs one estimate through the component and publishes the Result to estimateState, unless the
 * calling scope was cancelled meanwhile.
 */
package app.ui.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class EstimateTransactionJob(
    private val component: ConfirmPaymentComponent,
) {

    suspend fun run(scope: CoroutineScope) {
        val result = component.sendTransaction()
        scope.ensureActive()
        component.logger.d { "Estimated: transaction=" + result.getOrNull() }
        component.estimateState.value = result
    }
}
