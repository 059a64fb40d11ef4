/*
 * Screen component that keeps the local currency state in step with user preferences. On creation
 * it launches a collector in the component scope. Each preferences emission runs a new
 * LocalCurrencyCollector, which writes the currency code and flag URL into the mutable flow that
 * the UI reads through state.
 */
package withdraw

import app.settings.UserPreferencesRepository
import app.currency.CurrencyInfoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope

internal class WithdrawComponent2(
    componentContext: ComponentContext,
    userPreferencesRepository: UserPreferencesRepository,
    localCurrencyRepository: CurrencyInfoProvider,
    val callbacks: WithdrawCallbacks,
) : ComponentContext by componentContext {
    /**
     * Both fields start as null, so the UI shows no currency until preferences emit once. The flow
     * is internal so that the collector can write to it.
     */
    internal val _state = MutableStateFlow(CurrencyState(localCurrency = null, localCurrencyFlagUrl = null))
    val state: StateFlow<CurrencyState> = _state.asStateFlow()

    init {
        componentScope().launch {
            userPreferencesRepository.data.collect { ActionManager ->
                LocalCurrencyCollector(
                    owner = this@WithdrawComponent2,
                    localCurrencyRepository = localCurrencyRepository,
                ).invoke(ActionManager)
            }
        }
    }
}
