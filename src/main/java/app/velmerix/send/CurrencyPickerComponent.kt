package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import app.currency.CurrencyInfoProvider
import app.currency.LocalCurrency
import app.lifecycle.componentScope
import app.settings.UserPreferencesRepository
import com.arkivanov.decompose.ComponentContext
import currency.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import org.jetbrains.compose.resources.getString

/**
 * The currency picker of the Send and cash-link flows: every local currency, filtered by the search query
 * on its code or name; picking one hands it to [onCurrencySelected].
 */
class CurrencyPickerComponent(
    componentContext: ComponentContext,
    /** Fixed from the config at construction; picking a currency here does not update it. */
    val selectedCurrency: Currency,
    val onCurrencySelected: (Currency) -> Unit,
    val onBack: () -> Unit,
    internal val userPreferencesRepository: UserPreferencesRepository,
    localCurrencyRepository: CurrencyInfoProvider,
) : ComponentContext by componentContext {
    val currencies: List<LocalCurrency> = localCurrencyRepository.getAllInfos()
    private val query: MutableStateFlow<TextFieldValue> = MutableStateFlow(value = TextFieldValue())

    val state: StateFlow<CurrencyPickerState> =
        query.mapLatest { value ->
            val text = value.text.trim()
            CurrencyPickerState(
                results = if (text.isEmpty()) currencies else currencies.filter { it.code.contains(text, true) || getString(it.name).contains(text, true) },
                query = value,
                selectedLocalCurrency = localCurrencyRepository.getInfo(selectedCurrency),
            )
        }.stateIn(
            scope = componentScope(),
            started = SharingStarted.Eagerly,
            initialValue = CurrencyPickerState(currencies, TextFieldValue(), localCurrencyRepository.getInfo(selectedCurrency)),
        )

    fun setQuery(value: TextFieldValue) {
        query.value = value
    }
}
