/*
 * Delegates context and token-selection callbacks to its constructor arguments, and exposes the
 * funds flow, wrapped in MappedFlow, as a StateFlow.
 */
package withdraw

import com.arkivanov.decompose.ComponentContext
import funds.FundsFlowFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import pockets.MappedFlow
import app.lifecycle.componentScope

class WithdrawComponent(
    private val componentContext: ComponentContext,
    private val callbacks: TokenSelectionListener,
    getPocketsDataUseCase: FundsFlowFactory,
) : ComponentContext by componentContext, TokenSelectionListener by callbacks {
    /**
     * Started eagerly in the component scope, so collection begins at construction; the value
     * stays RampOffer.initialValue until the first mapped emission.
     */
    val pockets: StateFlow<Any?> = MappedFlow(getPocketsDataUseCase.observeFundsFlow(hideRemovedTokens = false), 1)
        .stateIn(
            componentScope(),
            SharingStarted.Eagerly,
            RampOffer.initialValue,
        )
}
