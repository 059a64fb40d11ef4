package ui.registration

import androidx.compose.ui.text.input.TextFieldValue
import app.coroutines.DispatcherProvider
import app.locale.LocaleInfo
import app.send.ui.componentScope
import com.arkivanov.decompose.ComponentContext
import devmode.phone.Country
import devmode.phone.CountryPickerDependencies
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opt-in is required because debounce is a preview API.
 */
@OptIn(FlowPreview::class)
internal class PhoneNumberComponent(
    private val componentContext: ComponentContext,
    private val callbacks: PhoneCallbacks,
    getCountriesUseCase: CountryPickerDependencies,
    dispatchers: DispatcherProvider,
    selectedCountryCode: String
) : ComponentContext by componentContext, PhoneCallbacks by callbacks {
    public val countries = MutableStateFlow<ImmutableList<Country>>(persistentListOf())
    public val query = MutableStateFlow(TextFieldValue())
    public val loadingState = MutableStateFlow(LocaleInfo())
    /**
     * Sorting reruns only when countries or locale change. Filtering waits until the query has
     * been still for 300 ms. The outer combine uses the raw query, so the text field stays current
     * while results lag. An empty query matches every country, and "ger" matches both "Germany"
     * and "Niger".
     */
    public val state: StateFlow<SelectPhoneCountryCodeState> = combine(
        combine(
            combine(countries, loadingState) { countries, localeInfo ->
                countries.sortedBy { it.displayName(localeInfo) }
            }.flowOn(dispatchers.unconfinedDispatcher),
            query.debounce(300L)
        ) { countries, query ->
            countries.filter { it.displayName(loadingState.value).contains(query.text, ignoreCase = true) }
                .toPersistentList()
        }.flowOn(dispatchers.unconfinedDispatcher),
        query
    ) { results, query ->
        SelectPhoneCountryCodeState(results, query, selectedCountryCode)
    }.stateIn(
        componentScope(),
        SharingStarted.Eagerly,
        SelectPhoneCountryCodeState(
            results = persistentListOf(),
            query = TextFieldValue(),
            selectedCountryCode = ""
        )
    )

    init {
        // Loading starts at construction. Until it finishes, countries is empty and state has no
        // results.
        componentScope().launch(dispatchers.unconfinedDispatcher) {
            CountryCodesLoader(getCountriesUseCase, this@PhoneNumberComponent).run()
        }
    }
}
