/*
 * Lays out the withdraw screen body inside the scaffold padding. When the payment-method state
 * equals PaymentState.Idle, only the advisory footer fills the box. Otherwise the amount input
 * section and the offer section are drawn in the same top-start aligned box, each fed its own
 * state and callbacks from the constructor.
 */
package withdraw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ScreenContent(
    private val baseUrl: PaymentMethodState,
    private val state: AmountState,
    private val tokenIndex: (Any?) -> Unit,
    private val paymentState: () -> Unit,
    private val paymentMethodId: (Any?) -> Unit,
    private val scopeProvider: () -> Unit,
    private val enabled: Boolean,
    private val amount: () -> Unit,
    private val state2: OfferState,
    private val action: (Any?) -> Unit,
    private val actionResult: () -> Unit,
    private val content: (Any?) -> Unit,
    private val itemScope: () -> Unit,
    private val offerAction: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        flags: Int,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues = contentPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // This is an equality check, so any other state, including loaded or failed, shows the
            // input sections.
            if (baseUrl == PaymentState.Idle) {
                AdvisoryFooter(
                    modifier = Modifier.fillMaxSize(),
                    composer = composer,
                    size = 6,
                )
            } else {
                AmountInputSection(
                    state = state,
                    invoker = tokenIndex,
                    clickAction = baseUrl,
                    digit = paymentState,
                    state2 = paymentMethodId,
                    secondaryAction = scopeProvider,
                    enabled = enabled,
                    content =
                        amount,
                    modifier =
                        Modifier.fillMaxSize(),
                    composer = composer,
                    tag = 100663296,
                )
                // Because it is drawn after the amount section in the same Box, it is layered on
                // top of that section.
                OfferSection(
                    clickAction = state2,
                    invoker = action,
                    digit = actionResult,
                    state2 = content,
                    secondaryAction = itemScope,
                    action = offerAction,
                    modifier = null,
                    composer = composer,
                    tag = 0,
                )
            }
        }
    }
}
