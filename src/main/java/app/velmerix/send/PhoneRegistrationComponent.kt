package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import app.account.sync.AccountProvider
import app.lifecycle.componentScope
import app.model.Contact
import app.model.ContactsDao
import app.queue.AddressLookup
import app.queue.Failed
import app.resources.Res
import app.resources.strings.failed_to_lookup
import app.resources.strings.invalid_phone_number
import app.strings.StrCompose
import app.util5.toErrorResult
import com.arkivanov.decompose.ComponentContext
import devmode.phone.PhoneNumber
import devmode.phone.PhoneNumbers
import events.EventArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import velmerix.stats.events.RecipientSource

/**
 * The recipient step of the Send flow: the typed number or a stored contact, searched by name or number; the
 * number is looked up (AddressLookup) and a registered one opens the amount step, an unregistered one offers a cash
 * link or an invitation.
 */
class PhoneRegistrationComponent(
    componentContext: ComponentContext,
    internal val callbacks: ActionHolder,
    contactDao: ContactsDao,
    internal val addressLookup: AddressLookup,
    private val accountProvider: AccountProvider,
) : ComponentContext by componentContext {

    /**
     * Restores the last query saved under the same key that the init block registers. On first
     * creation the field starts empty.
     */
    private val persistedState =
        stateKeeper.consume("PERSISTED_STATE", PersistedState.serializer())
            ?: PersistedState(recipient = "")

    private val recipient = MutableStateFlow(TextFieldValue(persistedState.recipient))

    var recipientSource = RecipientSource.TYPED

    /** The lookup under way; a new one cancels it, so a stale result can't land after it. */
    private var lookupJob: Job? = null

    internal val uiState = MutableStateFlow(
        SelectRecipientScreenState(
            recipient = recipient.value,
            contacts = emptyList(),
            loadingContactItemId = null,
            error = null,
            notRegisteredRecipient = null,
        ),
    )

    val uiStateFlow = uiState.asStateFlow()

    init {
        // Only the text is saved, so the cursor and selection reset after restore.
        stateKeeper.register("PERSISTED_STATE", PersistedState.serializer()) {
            PersistedState(recipient = recipient.value.text)
        }
        // The stored contacts whose name or number holds the typed text, by name.
        combine(recipient, contactDao.observeContacts()) { value, contacts ->
            val query = value.text.trim()
            val digits = PhoneNumbers.digitsOnly(query)
            uiState.update { state ->
                state.copy(
                    recipient = value,
                    contacts = contacts.values
                        .filter { query.isEmpty() || it.name.contains(query, true) || (digits.isNotEmpty() && PhoneNumbers.digitsOnly(it.phone).contains(digits)) }
                        .sortedBy { it.name },
                )
            }
        }.launchIn(componentScope())
    }

    fun clearError() {
        uiState.update { it.copy(error = null, notRegisteredRecipient = null) }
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

    /** Continue with the typed number. */
    fun onContinue() {
        lookup(recipient.value.text, null)
    }

    /** A stored contact picked from the list: its number is looked up. */
    fun selectContact(contact: Contact) {
        setRecipient(TextFieldValue(contact.phone), RecipientSource.CONTACT)
        lookup(contact.phone, contact)
    }

    /** The number a scanned code carried, as if typed. */
    fun onScanned(text: String) {
        setRecipient(TextFieldValue(text), RecipientSource.TYPED)
        onContinue()
    }

    private fun lookup(number: String, contact: Contact?) {
        lookupJob?.cancel()
        uiState.update { it.copy(loadingContactItemId = contact?.id ?: "", error = null, notRegisteredRecipient = null) }
        lookupJob = componentScope().launch {
            // A local number is read in the region of the user's own number.
            val region = accountProvider.accountFlow.first()?.let { PhoneNumbers.getRegionCode(it.phoneNumber, null) }
            val phoneNumberE164 = PhoneNumbers.formatE164(number, region)
            // A number that can't be formatted as E.164 ends here with an error, before any network lookup.
            if (phoneNumberE164 == null) {
                uiState.update { it.copy(loadingContactItemId = null, error = EventArgs(StrCompose(Res.string.invalid_phone_number, emptyList()), null)) }
                return@launch
            }
            val lookupResult = addressLookup.lookup(phoneNumberE164)
            ensureActive()
            val address = lookupResult.address
            uiState.update {
                when {
                    lookupResult is Failed -> it.copy(loadingContactItemId = null, error = lookupResult.exception.toErrorResult(Res.string.failed_to_lookup))
                    // A lookup that succeeds without an address means the number isn't registered.
                    address == null -> it.copy(loadingContactItemId = null, notRegisteredRecipient = NotRegistered(PhoneNumber(phoneNumberE164)))
                    else -> it.copy(loadingContactItemId = null)
                }
            }
            if (address != null) {
                callbacks.openAmountInput(RegisteredRecipient(phoneNumberE164, address, contact?.id))
            }
        }
    }
}

/** What the recipient step hands back to the Send flow. */
data class ActionHolder(
    val openAmountInput: (RegisteredRecipient) -> Unit,
    val openScanner: () -> Unit,
    val onBack: () -> Unit,
    val onSendWithCashLink: () -> Unit,
    val onInviteFriend: () -> Unit,
)
