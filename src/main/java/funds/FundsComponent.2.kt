package funds

import app.account.sync.AccountProvider
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

public class FundsComponent(
    componentContext: ComponentContext,
    accountProvider: AccountProvider,
    private val callbacks: EventListener
) : ComponentContext by componentContext, EventListener {

    private val _state =
        MutableStateFlow(State("", "", false))
    val state = _state.asStateFlow()

    init {
        // Collected in componentScope(), so updates stop when that scope ends. Each emission
        // replaces only walletAddress and keeps the other fields as they are.
        accountProvider.accountFlow.onEach { account ->
            _state.update {
                it.copy(
                    walletAddress = account.address.hex,
                )
            }
        }.launchIn(componentScope())
    }

    /**
     * Forwards the event to callbacks unchanged.
     */
    override fun onEvent() {
        callbacks.onEvent()
    }
}
