package app.settings3

import androidx.compose.ui.text.input.TextFieldValue
import app.coroutines.DispatcherProvider
import app.currency.CurrencyInfoProvider
import app.currency.LocalCurrency
import app.lifecycle.componentScope
import app.settings.UserPreferencesRepository
import app.strings.StrCompose
import com.arkivanov.decompose.ComponentContext
import currency.Currency2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The local currency list of the settings: every fiat currency, narrowed by the search query on its code or its
 * name, with the stored one marked; choosing one stores it as the user's fiat currency (what Home's amounts read) and
 * leaves through [action], the settings stack's pop.
 */
class LocalCurrencyComponent(
    componentContext: ComponentContext,
    private val action: Action2,
    private val userPreferencesRepository: UserPreferencesRepository,
    currencyInfoProvider: CurrencyInfoProvider,
    coroutineDispatchers: DispatcherProvider,
) : ComponentContext by componentContext {
    val currencies: List<LocalCurrency> = currencyInfoProvider.getAllInfos()
    val queryResolvable = MutableStateFlow(TextFieldValue())

    // The names as the user reads them, resolved once off the main thread for the search.
    private val names = flow { emit(currencies.associateWith { StrCompose(it.name, emptyList()).resolve() }) }

    val state: StateFlow<List<LocalCurrency>> =
        combine(names, queryResolvable) { names, query ->
            val text = query.text.trim()
            currencies.filter { text.isEmpty() || it.code.contains(text, true) || names.getValue(it).contains(text, true) }
        }.flowOn(coroutineDispatchers.ioDispatcher()).stateIn(componentScope(), SharingStarted.Eagerly, currencies)

    val selectedCurrency: StateFlow<Currency2?> =
        userPreferencesRepository.data.map { it.fiatCurrency }.stateIn(componentScope(), SharingStarted.Eagerly, null)

    suspend fun selectCurrency(currency: Currency2) {
        userPreferencesRepository.setCurrency(currency)
        action.execute()
    }

    fun onBack() = action.execute()
}
