/*
 * Loads one history entry by reference and turns it into display content for a details screen,
 * which it publishes through a state flow. Construction starts a load. Each reload cancels any
 * running load, sets the loading state, then fetches the entry, refreshing history or updating its
 * attachment when needed. Only DetailedEntry results become content, built from preferences,
 * exchange rates, a matching contact, a country flag and formatted text.
 */
package app.details

import attachments.UpdateTransactionAttachmentUseCase
import categories.categoryIcon
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import contacts.ContactDao
import app.locale2.GetCountryCodesUseCase
import currency.convertAmount
import flags.GetCountryFlagUseCase
import formatting.formatAccount
import history.BadgeEntry
import history.DetailedEntry
import app.activity2.HistoryEntry
import app.activity2.HistoryRepository
import history.PaymentEntry
import history.SentEntry
import icons.AppIcons
import icons.badge
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import money.Currency
import money.FractionDigits
import currency.MoneyFormatter
import money.MoneySign
import navigation.NavigationCallbacks
import lottie.events.NetProvider
import app.settings.UserPreferencesRepository
import currency.exchange.ExchangeRateDao
import time.DateUtils

class DetailsComponent(
	componentContext: ComponentContext,
	args: DetailsArgs,
	internal val callbacks: NavigationCallbacks,
	internal val historyRepository: HistoryRepository,
	internal val netProvider: NetProvider,
	internal val moneyFormatter: MoneyFormatter,
	internal val dateUtils: DateUtils,
	internal val userPreferencesRepository: UserPreferencesRepository,
	internal val updateTransactionAttachmentUseCase: UpdateTransactionAttachmentUseCase,
	internal val exchangeRateDao: ExchangeRateDao,
	internal val contactDao: ContactDao,
	internal val getCountryCodesUseCase: GetCountryCodesUseCase,
	private val getCountryFlagUseCase: GetCountryFlagUseCase
) : ComponentContext by componentContext {

	internal val transactionRef = args.transactionRef
	internal val isEditable: Boolean = args.isEditable

	/**
	 * Starts as LoadingEvent and is set back to it at each reload, so observers see loading before
	 * new content.
	 */
	private val stateFlow: MutableStateFlow<DetailsEvent> = MutableStateFlow(LoadingEvent)
	val state: StateFlow<DetailsEvent> = stateFlow
		.asStateFlow()

	private var job: Job? = null

	init {
		reload()
	}

	fun reload() {
		stateFlow.value = LoadingEvent
		// Cancelling the earlier job keeps a slower, older load from overwriting the state after
		// this one.
		job?.cancel()
		job = coroutineScope()
			.launch {
				val transaction = loadTransaction()
				// Other results, including null, publish nothing, so the state stays LoadingEvent.
				if (transaction is DetailedEntry) {
					stateFlow.value = createContent(transaction, dateUtils)
				}
			}
	}

	/**
	 * Refreshes the history when the entry is missing or still needs its attachment,
	 * then updates the attachment of entries that need it.
	 */
	suspend fun loadTransaction(): HistoryEntry? {
		var transaction = historyRepository.transaction(transactionRef).firstOrNull()
		// A SentEntry never triggers a refresh, but a missing entry or one needing its attachment
		// does, and the entry is then read again.
		if (transaction == null || (transaction.needsAttachmentUpdate && transaction !is SentEntry)) {
			historyRepository.refresh()
			transaction = historyRepository.transaction(transactionRef).firstOrNull()
		}
		// An entry still missing after the refresh returns null, and one with
		// needsAttachmentUpdate false returns as read.
		if (transaction == null || !transaction.needsAttachmentUpdate || transaction is SentEntry) {
			return transaction
		}
		return updateTransactionAttachmentUseCase(transaction)
	}

	suspend fun createContent(transaction: DetailedEntry, dateUtils: DateUtils): DetailsContent {
		val preferences = userPreferencesRepository.preferences.first()
		val amount = transaction.details.amount
		// With USD preferred no conversion is shown; otherwise the first emitted rates convert the
		// amount, formatted with one fraction digit.
		val convertedAmount = if (preferences.currency == Currency.USD) {
			null
		} else {
			val rates = exchangeRateDao.rates().first()
			convertAmount(amount, preferences.currency, rates)
		}

		val counterparty = transaction.details.counterparty
		val account = counterparty?.account
		val contact = if (account == null) null else contactDao.findByAccount(account)
		val accountText = account?.let { formatAccount(it) } ?: account ?: ""
		// The display name falls back from a non-blank contact name to a non-blank counterparty
		// name to the account text.
		val name = contact?.name?.takeIf { !it.isBlank() }
			?: counterparty?.name?.takeIf { !it.isBlank() }
			?: accountText

		val country = getCountryCodesUseCase(accountText)
		val flag = country.countryCode?.let { getCountryFlagUseCase(it) }
		// True when the chosen name equals the account text, as after both name fallbacks fail;
		// the separate account line is then empty.
		val nameIsAccount = name == accountText
		val hasContact = contact != null

		val payment = transaction as? PaymentEntry
		val category = payment?.category
		// A payment with a category gets its category icon; otherwise initials use the contact's
		// first letter and the contact's or entry's avatar seed.
		val avatar = if (category != null) {
			ResourceAvatar(categoryIcon(category))
		} else {
			InitialsAvatar(
				accountText,
				contact?.avatarSeed ?: transaction.avatarSeed,
				contact?.name?.firstOrNull()
			)
		}
		val badge = if (transaction is BadgeEntry) AppIcons.badge else null
		// Only SentEntry and PaymentEntry count as outgoing; every other entry type is incoming.
		val direction = if (transaction !is SentEntry && transaction !is PaymentEntry) {
			TransferDirection.INCOMING
		} else {
			TransferDirection.OUTGOING
		}

		val amountText = moneyFormatter
			.format(amount, sign = MoneySign.NONE, fractionDigits = FractionDigits(2))
			.text
		val currencyCode = amount.currency.code
		val convertedText = convertedAmount?.let {
			moneyFormatter.format(it, fractionDigits = FractionDigits(1)).text
		}
		val dateText = dateUtils.formatDateTime(transaction.timestamp)
		val accountLine = if (nameIsAccount) "" else accountText
		// Adding a contact is blocked when one already exists, when the shown name is just the
		// account, or when the counterparty's account is empty.
		val cannotAddContact = hasContact || nameIsAccount ||
			(counterparty != null && counterparty.account.isEmpty())
		val memo = counterparty?.memo ?: ""
		val receiptText = payment?.receipt?.displayText()

		return DetailsContent(
			direction,
			amountText,
			currencyCode,
			convertedText,
			dateText,
			name,
			accountLine,
			flag,
			hasContact,
			cannotAddContact,
			avatar,
			memo,
			badge,
			category,
			receiptText
		)
	}
}
