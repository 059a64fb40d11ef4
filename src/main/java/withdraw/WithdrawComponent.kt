package withdraw

import com.arkivanov.decompose.ComponentContext
import funds.FundsFlowFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import pockets.MappedFlow
import app.send.ui.SendComposables

class WithdrawComponent(
    private val componentContext: ComponentContext,
    private val callbacks: WithdrawCallbacks,
    getPocketsDataUseCase: FundsFlowFactory,
) : ComponentContext by componentContext, WithdrawCallbacks by callbacks {
    /**
     * Collected eagerly in the component's scope, so pockets holds RampOffer.initialValue until
     * the first emission, even without subscribers.
     */
    val pockets: StateFlow<Any?> = MappedFlow(getPocketsDataUseCase.observeFundsFlow(isLegacy = false), 1)
        .stateIn(
            SendComposables.componentScope(this),
            SharingStarted.Eagerly,
            RampOffer.initialValue,
        )
}
