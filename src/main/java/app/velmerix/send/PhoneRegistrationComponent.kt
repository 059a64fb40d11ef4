package app.velmerix.send

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import app.analytics.EventReporter
import app.coroutines.DispatcherProvider
import app.currency.CountryFlagUrls
import app.inject.AppConfiguration
import app.locale2.GetCountryCodesUseCase
import app.model.ContactsDao
import app.model.ContactsRepository
import app.queue.QueueRepository
import velmerix.stats.events.RecipientSource
import com.arkivanov.decompose.ComponentContext
import currency.exchange.ExchangeRateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhoneRegistrationComponent(
    componentContext: ComponentContext,
    private val permissionChecker: PermissionChecker,
    private val callbacks: ActionHolder,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val getCountryFlagUseCase: CountryFlagUrls,
    private val registrationService: QueueRepository,
    private val contactBookSyncer: ContactsRepository,
    private val contactDao: ContactsDao,
    private val dispatchers: DispatcherProvider,
    private val eventReporter: EventReporter,
    configuration: AppConfiguration,
    private val mainScope: CoroutineScope,
    updateExchangeRatesUseCase: ExchangeRateRepository,
) : ComponentContext by componentContext {
    private var syncJob: Job? = null

    /**
     * Restores the last query saved under the same key that the init block registers. On first
     * creation the field starts empty.
     */
    private val persistedState =
        stateKeeper
            .consume("PERSISTED_STATE", PersistedState.serializer())
            ?: PersistedState(
                lastUsedQuery = "",
            )

    /**
     * Emits a single value, and is null until that value arrives.
     */
    val state =
        flow {
            emit(SelectAvailableRecipientComponent())
        }.stateIn(
            componentScope,
            SharingStarted.Eagerly,
            initialValue = null,
        )

    private val recipient =
        MutableStateFlow(
            TextFieldValue(persistedState.lastUsedQuery),
        )

    /**
     * Emits on text changes only, so cursor moves do not rerun the country-code lookup.
     */
    val recipientTextField =
        recipient
            .map {
                it.text
            }.distinctUntilChanged()

    var recipientSource = RecipientSource.TYPED

    val countryCodes: MutableStateFlow<List<CountryCode>> = MutableStateFlow(emptyList())

    /**
     * This is recomputed only when the text changes, using whatever codes are loaded at that
     * moment. mapLatest drops work for outdated text.
     */
    val phoneCountryCode =
        recipientTextField
            .mapLatest { value ->
                PhoneNumBlockUtils.countryCode(value, countryCodes.value)
            }.stateIn(
                componentScope,
                SharingStarted.Eagerly,
                initialValue = emptyList(),
            )

    private val ready = true

    private val uiState =
        MutableStateFlow(
            SelectRecipientScreenState(
                searchQuery = TextFieldValue(),
                searchedItemAccess = Idle,
                allItemsAccess = Idle,
                appLoading = Idle,
            ),
        )

    val uiStateFlow = uiState.asStateFlow()

    init {
        componentScope.launch {
            if (StoragePermission.checkNow(this@PhoneRegistrationComponent) == UnsettledEvent) {
                contactBookSyncer.sync()
            }
        }
        // Only the text is saved, so the cursor and selection reset after restore.
        stateKeeper.register("PERSISTED_STATE", PersistedState.serializer()) {
            PersistedState(lastUsedQuery = recipient.value.text)
        }
        recipient
            .onEach { value ->
                uiState.update {
                    it.copy(searchQuery = value)
                }
            }.launchIn(componentScope)

        combine(recipientTextField, phoneCountryCode) { query, codes ->
            contactDao.getRegisteredContacts(query, codes)
        }.launchIn(componentScope)

        // The initial empty list triggers the load. If the load also returns an empty list,
        // StateFlow does not re-emit an equal value, so this cannot loop.
        countryCodes
            .onEach { codes ->
                if (codes.isEmpty()) {
                    countryCodes.value = getCountryCodesUseCase()
                }
            }.launchIn(componentScope)

        componentScope.launch {
            // A failed rate sync is swallowed so the exception never reaches componentScope.
            runCatching { updateExchangeRatesUseCase.sync() }
        }

        contactDao
            .observeContacts()
            .onEach { contacts ->
                uiState.update {
                    it.copy(allItemsAccess = contacts)
                }
            }.launchIn(componentScope)
    }

    private fun withHighlight(
        label: String,
        query: String,
    ): AnnotatedString {
        if (query.isEmpty()) {
            // Нет запроса — неизменный текст
            return AnnotatedString(label)
        }

        // Only the first case-insensitive match is bolded. For example, with label "Anna" and
        // query "an", "An" is bold and "na" stays plain. The bold part keeps the label's own
        // casing.
        val startIndex = label.indexOf(query, ignoreCase = true)
        if (startIndex < 0) {
            return AnnotatedString(label)
        }
        val endIndex = startIndex + query.length
        val text = label

        return buildAnnotatedString {
            // Часть "до"
            append(text.substring(0, startIndex))

            // Часть с жирным текстом
            withStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
            ) {
                append(text.substring(startIndex, endIndex))
            }

            // Часть "после"
            append(text.substring(endIndex))
        }
    }

    private fun updateError(args: EventArgs) {
        uiState.update {
            it.copy(error = args)
        }
    }

    fun clearError() {
        uiState.update {
            it.copy(notRegisteredRecipient = null)
        }
    }

    fun setRecipient(
        recipient: TextFieldValue,
        source: RecipientSource,
    ) {
        // TextFieldValue equality also compares selection and composition, so a cursor-only move
        // is not skipped here.
        if (this.recipient.value == recipient) {
            return
        }
        // A CONTACT pick records its source but leaves the field text as it is.
        if (source != RecipientSource.CONTACT) {
            this.recipient.value = recipient
        }
        recipientSource = source
    }

    fun setQuery(value: String) {
        uiState.update {
            it.copy(query = value)
        }
    }
}
