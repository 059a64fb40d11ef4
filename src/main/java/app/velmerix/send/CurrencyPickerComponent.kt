package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import app.collections.Idle
import app.collections.view.ResultList
import app.coroutines.DispatcherProvider
import app.currency.CurrencyInfo
import app.currency.CurrencyInfoProvider
import app.flows.MappedFlow
import app.lifecycle.componentScope
import app.locale.LocaleInfo
import app.settings.UserPreferencesRepository
import app.ui.screen.SuspendFilterTask
import app.util.toPersistentSet
import com.arkivanov.decompose.ComponentContext
import currency.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Builds picker state from the currency list, the search query and user preferences. Selection
 * calls are forwarded to callbacks through delegation.
 */
class CurrencyPickerComponent(
    componentContext: ComponentContext,
    args: CurrencyPickerArgs,
    private val callbacks: CurrencySelectionCallbacks,
    private val userPreferencesRepository: UserPreferencesRepository,
    localCurrencyRepository: CurrencyInfoProvider,
    dispatchers: DispatcherProvider,
) : ComponentContext by componentContext, CurrencySelectionCallbacks by callbacks {
    /**
     * Fixed from args at construction; picking a currency here does not update it.
     */
    val selectedCurrency: Currency = args.currency
    val currencies: ResultList<CurrencyInfo> = localCurrencyRepository.getAllInfos().toPersistentSet()
    private val query: MutableStateFlow<TextFieldValue> = MutableStateFlow(value = TextFieldValue())

    private val selectedCurrencies: MutableStateFlow<LocaleInfo> =
        MutableStateFlow(value = LocaleInfo())

    /**
     * The query feeds both the inner filtering combine, which runs on the unconfined dispatcher,
     * and the outer combine, so each edit reaches both. Until the first emission, state holds an
     * empty list and null currencies, and consumers must handle those nulls.
     */
    val state: StateFlow<CurrencyPickerState> =
        combine(
            flow = combine(
                flow = MappedFlow(selectedCurrencies, this, 15),
                flow2 = query,
                transform = SuspendFilterTask(this, null, 6),
            ).flowOn(dispatchers.unconfinedDispatcher()),
            flow2 = query,
            flow3 = userPreferencesRepository.data,
            transform = CurrencyLoadCoroutine(
                currencyInfoProvider = localCurrencyRepository,
                component = this,
            ),
        ).stateIn(
            scope = componentScope(),
            started = Jc.s0_2(),
            initialValue = CurrencyPickerState(
                currencies = Idle.EMPTY,
                query = TextFieldValue(),
                selectedCurrency = null,
                userCurrency = null,
                usdCurrency = null,
            ),
        )
}
