/*
 * Drives the payment confirmation step: it converts the requested amount into a token using
 * exchange rates and token balances, estimates the fee, and publishes a formatted screen state.
 * Each balance emission forces a fresh estimate, and one combine of balance, estimate, tokens,
 * stage and error rewrites the state. onCancel is the send path: it waits for an estimate, sends
 * with the current account, stores a provisional history entry and reports the hash through
 * callbacks. Any failure sets an error and returns the stage to IDLE, and the note and its edit
 * mode survive recreation through the state keeper under one key.
 */
package app.velmerix.send

import app.account.sync.AccountProvider
import app.activity2.Attachment
import app.activity2.BlockchainTransaction
import app.activity2.HistoryRepository
import app.activity2.HistoryRepository2
import app.activity2.RevertedItem
import app.activity2.TransactionStatus as Status
import app.analytics.EventReporter
import app.attachment.AttachmentService
import app.auth2.AuthCallbacks2
import app.currency.CountryFlagUrls
import app.fees.HexQuantity2
import app.fees.TransactionWithFee as Transaction
import app.locale2.GetCountryCodesUseCase
import app.lifecycle.componentScope
import app.model.ContactsDao
import app.resources.Res
import app.resources.strings.StringResourceSupplier
import app.resources.strings.error_send
import app.resources.strings.failed_to_estimate
import app.util5.toErrorResult
import app.store.BalanceFetcher
import app.store.TokenDao
import app.text.stringRes
import app.util5.runSuspendCatching as runSuspending
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import currency.Currency
import currency.FormattedAmount
import currency.Money
import currency.MoneyFormatter
import currency.Token2
import currency.Token3
import events.EventArgs
import java.math.BigInteger
import currency.exchange.ConversionResult
import currency.exchange.ExchangeRateDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConfirmPaymentComponent(
    private val componentContext: ComponentContext,
    args: ConfirmPaymentArgs,
    private val callbacks: ConfirmPaymentCallbacks,
    private val moneyFormatter: MoneyFormatter,
    private val contactDao: ContactsDao,
    private val estimateTransactionUseCase: EstimateTransactionUseCase,
    private val sendTransactionUseCase: SendTransactionUseCase,
    private val eventReporter: EventReporter,
    private val accountProvider: AccountProvider,
    private val historyRepository: HistoryRepository,
    private val attachmentService: AttachmentService,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val getCountryFlagUseCase: CountryFlagUrls,
    exchangeRateDao: ExchangeRateDao,
    fetchBalanceUseCase: BalanceFetcher,
    tokenDao: TokenDao,
    exchangeRateFormatter: ExchangeRateFormatter
) : ComponentContext by componentContext, AuthCallbacks2 {

    /**
     * Restores what the supplier registered in init saved under the same key; on first creation it
     * starts in edit mode with an empty note.
     */
    private val persistedState = componentContext.stateKeeper.consume(
        key = "PERSISTED_STATE",
        strategy = PersistedState2.serializer(),
    ) ?: PersistedState2(
        noteEditMode = true,
        note = "",
    )
    private val logger = Logger.withTag("ConfirmPaymentScreenModel")
    private val transactionContext = PaymentSummary(args.amount, args.recipient)
    /**
     * The contact lookup starts at construction and runs alongside everything else;
     * saveProvisionalTransaction awaits it, and a recipient without a contactId yields null.
     */
    private val recipientContact = componentScope().async {
        transactionContext.recipient.contactId?.let { contactDao.findById(it) }
    }
    /**
     * Tokens keyed by currency so calculateEstimate can find the held balance of the converted
     * token; with associateBy, a later entry with the same currency replaces an earlier one.
     */
    private val tokens = tokenDao.observeAll().map { list -> list.associateBy { it.money.currency } }

    /**
     * Latest estimation coroutine, kept so requestEstimate can reuse or cancel it.
     */
    private var estimateJob: Job? = null
    /**
     * Null until the first estimation finishes; a failed Result keeps its error so estimate() can
     * hand it to the send path.
     */
    private val estimateResult = MutableStateFlow<Result<Transaction>?>(null)
    /**
     * Starts eagerly with null and stays null until both rates and tokens have emitted;
     * calculateEstimate treats null as a conversion failure.
     */
    private val balanceFlow = combine(
        exchangeRateDao.getRates(),
        tokenDao.observeAll(),
    ) { rates, tokens ->
        fetchBalanceUseCase.convert(transactionContext.amount, rates, tokens)
    }.stateIn(componentScope(), SharingStarted.Eagerly, null)
    /**
     * Failed estimates become null here, so the screen shows no fee rather than an error.
     */
    private val estimateFlow = estimateResult.map { it?.getOrNull() }

    private val noteEditMode = MutableStateFlow(persistedState.noteEditMode)
    val noteEditModeFlow = noteEditMode.asStateFlow()
    private val persistedNote = MutableStateFlow(persistedState.note)
    val noteFlow = persistedNote.asStateFlow()
    private val sendError = MutableStateFlow<EventArgs?>(null)
    private val stage = MutableStateFlow(PaymentStage.IDLE)
    /**
     * Placeholders shown until the combine in init first emits; recipientPhoneNumber is taken from
     * the args and that combine never rewrites it.
     */
    private val uiState = MutableStateFlow(ConfirmPaymentScreenState(
        amount = FormattedAmount.EMPTY,
        amountCurrency = "",
        contact = null,
        tokenAmount = FormattedAmount.EMPTY,
        feeAmount = null,
        feeCurrency = null,
        flagUrl = null,
        exchangeRate = null,
        recipientPhoneNumber = args.recipient.phoneNumber,
        stage = stage.value,
        error = null,
        showLoweredAmountWarning = false,
        totalBalance = "",
    ))
    val uiStateFlow = uiState.asStateFlow()

    init {
        // The supplier runs when state is saved and reads the current values, so the latest note
        // and edit mode are what get persisted.
        componentContext.stateKeeper.register(
            key = "PERSISTED_STATE",
            strategy = PersistedState2.serializer(),
        ) {
            PersistedState2(
                noteEditMode = noteEditMode.value,
                note = persistedNote.value,
            )
        }

        // Every balance emission, including the initial null, forces a new estimate and cancels a
        // running one, so an estimate built on an older conversion cannot overwrite a newer one.
        balanceFlow.onEach {
            requestEstimate(force = true)
        }.launchIn(componentScope())

        // tokens is combined only so that its changes re-emit the state; its value is ignored here.
        combine(
            balanceFlow,
            estimateFlow,
            tokens,
            stage,
            sendError,
        ) { conversion, estimate, _, currentStage, error ->
            uiState.update { state ->
                state.copy(
                    amount = conversion?.let { moneyFormatter.formatMoney(it.original) } ?: FormattedAmount.EMPTY,
                    tokenAmount = conversion?.let { moneyFormatter.formatMoney(it.converted) } ?: FormattedAmount.EMPTY,
                    error = error,
                    exchangeRate = conversion?.let { exchangeRateFormatter.format(it) } ?: "",
                    feeAmount = estimate?.let { moneyFormatter.formatMoney(it.fee.maxTotal).format() },
                    stage = currentStage,
                )
            }
        }.launchIn(componentScope())
    }

    /**
     * getOrThrow rethrows a stored failure inside runSuspending, which turns it back into a Result
     * for the getOrElse in onCancel.
     */
    private suspend fun awaitEstimate(): Result<Transaction> {
        return runSuspending(true) {
            estimate().getOrThrow()
        }
    }

    // Reuses a successful estimate, otherwise waits for a running or new estimation
    private suspend fun estimate(): Result<Transaction> {
        // A cached failure is not reused: after a failed estimate, a send attempt starts or joins
        // a new estimation.
        val current = estimateResult.value
        if (current != null && current.isSuccess) {
            return current
        }
        // Without force, an active job is joined instead of restarted; if that job was cancelled,
        // the value read next may still be null, which becomes the failure below.
        requestEstimate(force = false).join()
        return estimateResult.value
            ?: Result.failure(IllegalStateException("Failed to estimate transaction"))
    }

    private suspend fun calculateEstimate(): Result<Transaction> {
        // first() on a StateFlow returns its current value at once, so a conversion that is not
        // ready yet gives a failure rather than a wait.
        val result = balanceFlow.first()
            ?: return Result.failure(IllegalStateException("Failed to convert token"))
        val balances = tokens.first()
        val token = result.converted.currency as Token2
        // A token missing from the map counts as a zero balance of that token.
        val tokenBalance = balances[token]?.money ?: Token3(BigInteger.ZERO, token)
        // The estimate may use the full balance instead of the converted amount; see
        // limitToBalance.
        val amount = limitToBalance(result, tokenBalance)
        logger.d { "Estimating: amount=$amount, requested=${result.original}, balance=$tokenBalance" }
        return estimateTransactionUseCase.estimate(
            requestedAmount = amount,
            recipientAddress = transactionContext.recipient.address,
            tokenBalance = tokenBalance,
        )
    }

    // Sends the whole balance when the requested amount differs from it by less than the tolerance
    private fun limitToBalance(result: ConversionResult, balance: Token3): Token3 {
        val requested = result.original
        val converted = result.converted as Token3
        // The tolerance is defined in the requested currency and converted with the conversion's
        // own rate, so it is compared in the token's units.
        val tolerance = Money.ofDecimal(requested.currency.tolerance(), requested.currency)
            .convert(result.rate, converted.currency)
            .decimal
        // A comparison result of 0 returns the balance itself; any other result keeps the
        // converted amount unchanged, even when it is above the balance.
        return if (converted.compareWithTolerance(balance, tolerance) == 0) {
            balance
        } else {
            converted
        }
    }

    /**
     * force=false reuses an active job; otherwise any previous job is cancelled and a new one is
     * launched whose result replaces estimateResult.
     */
    private fun requestEstimate(force: Boolean = false): Job {
        val job = estimateJob
        return when {
            !force && job != null && job.isActive -> job
            else -> {
                job?.cancel()
                componentScope().launch {
                    estimateResult.value = calculateEstimate()
                }.apply {
                    // Stored right after launch, so the next call sees this job as the current
                    // one.
                    estimateJob = this
                }
            }
        }
    }

    fun onBack() = callbacks.onBack()

    fun onLearnMoreClick() = callbacks.onLearnMoreClick()

    fun onErrorDetailsClick(error: EventArgs) = callbacks.onErrorDetailsClick(error)

    /**
     * Records only the message and drops the cause; check throws IllegalStateException if this is
     * called while sending.
     */
    override fun onSelect(error: EventArgs) {
        check(stage.value == PaymentStage.IDLE)
        sendError.value = EventArgs(message = error.message, error = null)
    }

    override fun onCancel() {
        // A second call during sending is ignored, so one tap sends at most once.
        if (stage.value == PaymentStage.SENDING) {
            return
        }

        // The stage is set before the coroutine starts, so a repeated call hits the guard above at
        // once; any earlier error is cleared.
        stage.value = PaymentStage.SENDING
        sendError.value = null

        componentScope().launch {
            // Without an estimate, nothing is sent: the failure is shown and the step waits again.
            val estimate = awaitEstimate().getOrElse {
                sendError.value = it.toErrorResult(Res.string.failed_to_estimate)
                stage.value = PaymentStage.IDLE
                return@launch
            }
            // A history entry is written only after a successful send; then the flow goes on to the payment's status.
            sendTransactionUseCase.send(estimate, requireNotNull(accountProvider.accountFlow.first())).onSuccess { hash ->
                saveProvisionalTransaction(hash, estimate)
                // Called only after the history entry is saved; on success the stage stays
                // SENDING.
                callbacks.onSent(hash)
            }.onFailure {
                // The send error gets a default message resource, and IDLE allows another attempt.
                sendError.value = it.toErrorResult(Res.string.error_send)
                stage.value = PaymentStage.IDLE
            }
        }
    }

    /**
     * Goes through onSelect, so it has the same requirement that the stage is IDLE.
     */
    override fun onRetry() {
        onSelect(EventArgs(
            message = StringResourceSupplier(16)().stringRes(emptyList()),
            error = null,
        ))
    }

    // Stores a provisional history entry for the sent transaction
    private suspend fun saveProvisionalTransaction(
        transactionHash: HexQuantity2,
        estimate: Transaction,
    ) {
        // The estimate must carry decoded data; otherwise requireNotNull throws before anything is
        // saved and before onSent is called.
        val decoded = requireNotNull(estimate.transaction.decodedDataOrNull)
        // The id is built from the transaction hash, so each sent hash maps to one provisional id.
        val id = "provisional:${transactionHash.toHexString()}"
        val timestamp = System.currentTimeMillis()
        // The stored amount comes from the decoded transaction, which may be the full balance
        // chosen by limitToBalance rather than the requested amount.
        val amount = decoded.money
        val money = amount.toFiat()
        val recipientAddress = transactionContext.recipient.address

        // With no stored contact, the name is empty and the phone number still identifies the
        // recipient.
        val contactName = recipientContact.await()?.name ?: ""
        val recipientName = transactionContext.recipient.phoneNumber
        val note = noteFlow.value
        val counterparty = Attachment(contactName, recipientName, note)

        val transaction = BlockchainTransaction(transactionHash, amount, counterparty)
        // Saved with status UNKNOWN, since the outcome on chain is not known when the entry is
        // written.
        val historyItem = RevertedItem(
            id,
            timestamp,
            "",
            null,
            money,
            transaction,
            recipientAddress,
            Status.UNKNOWN,
        )

        (historyRepository as HistoryRepository2).saveHistory(historyItem)
    }
}
