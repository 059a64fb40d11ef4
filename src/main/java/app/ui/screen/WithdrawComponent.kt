/*
 * Forwards back and next navigation to the supplied callbacks and keeps a local set of pockets in
 * step with a funds flow collected in the component's scope.
 */
package app.ui.screen

import app.data.Exchange
import currency.Token
import funds.FundsFlowFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope
import pocket.PocketItem as Pocket

class WithdrawComponent(private val componentContext: ComponentContext, private val callbacks: Address2, getPocketsDataUseCase: FundsFlowFactory) : ComponentContext by componentContext, Address2 {

    /**
     * Replaced wholesale on each emission; the set conversion drops duplicate pockets.
     */
    private var pockets: Set<Pocket> = emptySet()

    override fun onBack() = callbacks.onBack()

    override fun onNext(token: Token?, exchange: Exchange) = callbacks.onNext(token, exchange)

    init {
        // Collection starts at construction and is cancelled with the component scope.
        getPocketsDataUseCase.observeFundsFlow(false)
            .onEach { pocketList ->
                pockets = pocketList.toSet()
            }
            .launchIn(componentScope())
    }
}
