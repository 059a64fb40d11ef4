/*
 * Component for the pockets screen that exposes a read-only StateFlow of supported and unsupported
 * pockets, starting with both lists empty. On creation it subscribes to the funds flow and hands
 * each emission, together with the component and the args, to filterPockets; the collection runs
 * in componentScope.
 */
package app.ui.screen

import app.data.Exchange
import app.lifecycle.componentScope
import com.arkivanov.decompose.ComponentContext
import funds.FundsFlowFactory
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PocketsComponent(
    private val componentContext: ComponentContext,
    getPocketsDataUseCase: FundsFlowFactory,
    args: SwapArgs,
    private val callbacks: SwapCallbacks,
) : ComponentContext by componentContext {

    val exchange: Exchange = args.exchange

    val state: StateFlow<PocketsState>

    internal val mutableState: MutableStateFlow<PocketsState> = MutableStateFlow(
        PocketsState(
            supportedPockets = persistentListOf(),
            unsupportedPockets = persistentListOf(),
        ),
    )

    init {
        // This read relies on mutableState's initializer, which appears above and so runs before
        // the init block.
        state = mutableState.asStateFlow()
        getPocketsDataUseCase
            .observeFundsFlow(true)
            .onEach {
                filterPockets(it, this@PocketsComponent, args)
            }
            .launchIn(componentScope)
    }
}
