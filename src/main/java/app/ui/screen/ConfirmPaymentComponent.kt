/*
 * Runs a payment confirmation screen. On creation it starts a transaction estimate and merges the
 * estimate, token, send status, error and payment-limit flows into one SendState, which it exposes
 * as formFlow. Estimates run as one tracked job that writes its Result into estimateStateFlow.
 * Sending first obtains an estimate, rerunning it if the stored one is missing or failed, and then
 * passes it to the confirm use case. The send status is set to Sending once, and later cancel
 * calls do nothing.
 */
package app.ui.screen

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.analytics.EventReporter
import app.account.sync.AccountProvider
import app.activity2.HistoryRepository
import app.activity2.BlockchainTransaction
import app.activity2.HistoryEntry
import app.activity2.TransactionStatus
import app.attachment.AttachmentService
import app.velmerix.send.ConfirmPaymentUseCase
import app.velmerix.send.EstimateTransactionUseCase
import app.data.Exchange
import app.fees.Address2
import app.fees.HexQuantity2
import app.fees.Transaction
import app.flow.resolveStringDefault
import app.logging.BaseLogger
import app.resources.strings.ResourceLocals
import app.resources.strings.UiStrings
import app.settings.UserPreferencesRepository
import app.store.TokenDao
import app.ui.helpers.ComposeHelpers
import app.util5.AppHelpers
import currency.FormattedAmount
import currency.MoneyFormatter
import currency.Token3
import currency.exchange.ExchangeRateDao
import events.EventArgs

/**
 * The class delegates ComponentContext to the context it is given and implements
 * AuthenticationScreenModel through onSelect, onRetry and onCancel.
 */
class ConfirmPaymentComponent(
    componentContext: ComponentContext,
    args: SendArgs,
    private val callbacks: SendCallbacks,
    private val moneyFormatter: MoneyFormatter,
    private val estimateTransactionUseCase: EstimateTransactionUseCase,
    private val sendTransactionUseCase: ConfirmPaymentUseCase,
    private val eventReporter: EventReporter,
    private val accountProvider: AccountProvider,
    private val historyRepository: HistoryRepository,
    private val attachmentService: AttachmentService,
    userPreferencesRepository: UserPreferencesRepository,
    exchangeRateDao: ExchangeRateDao,
    tokenDao: TokenDao,
) : ComponentContext by componentContext, AuthenticationScreenModel {

    /**
     * The currency of the amount selects the token flow and fills the initial state.
     */
    private val amount: Token3 = args.amount
    private val feeSettings: Exchange = args.exchange
    private val sender: Address2 = args.depositAddress

    private val logger = BaseLogger.withTag("ConfirmPaymentScreenModel")

    private val tokenFlow =
        tokenDao.observeByCurrency(amount.currency)

    /**
     * Null means no estimate has finished yet; a stored failure makes estimateTransaction run the
     * estimate again.
     */
    private val estimateStateFlow = MutableStateFlow<Result<Any>?>(null)
    private val errorStateFlow = MutableStateFlow<EventArgs?>(null)

    /**
     * Starts at BackupService; onSelect requires that value, and onCancel replaces it with
     * Sending.
     */
    private val sendState = MutableStateFlow<Any>(BackupService)
    private val _state = MutableStateFlow(
        SendState(
            input = FormattedAmount.EMPTY,
            currency = amount.currency,
            alternativeAmount = FormattedAmount.EMPTY,
            estimate = null,
            error = null,
            authState = BackupService,
            paymentLimits = null,
            limitExceeded = false,
        )
    )

    val formFlow: StateFlow<SendState> = _state.asStateFlow()
    /**
     * The latest estimation job; startEstimation cancels it and replaces it.
     */
    private var job: Job? = null

    init {
        // Forced so that an estimate begins as soon as the component exists.
        startEstimation(forceRestart = true)

        // combine emits only after all four flows have emitted once; each emission copies the
        // estimate (its success value or null), the error and the status, while the token is only
        // waited on.
        combine(
            flow = estimateStateFlow.map { it?.getOrNull() },
            flow2 = tokenFlow,
            flow3 = sendState,
            flow4 = errorStateFlow,
            transform = { estimate, token, status, error ->
                _state.value = _state.value.copy(estimate = estimate, error = error, authState = status)
            }
        ).launchIn(componentScope())

        // Rate changes re-run this block, but only paymentLimits is stored.
        combine(
            flow = userPreferencesRepository.data.map { it.paymentLimits },
            flow2 = exchangeRateDao.rates(),
            transform = { paymentLimits, rates ->
                _state.value = _state.value.copy(paymentLimits = paymentLimits)
            }
        ).launchIn(componentScope())
    }

    // Waits for a running or restarted estimation unless a successful result is already there.
    private suspend fun estimateTransaction(): Result<Any> {
        val current = estimateStateFlow.value
        // With a stored success the job is not touched; with null or a failure this joins the
        // active job or a new one.
        if (current == null || current.isFailure) {
            val job = startEstimation(forceRestart = false)
            job.join()
        }
        val result = estimateStateFlow.value
        // Null can remain here if the job was cancelled before it assigned a result.
        return result ?: Result.failure(IllegalStateException("Failed to estimate transaction"))
    }

    private suspend fun sendTransaction(): Result<Any> {
        // first() suspends until the token flow emits; a null token passes null money to the
        // estimate.
        val token = tokenFlow.first()
        return estimateTransactionUseCase.estimate(
            token3 = amount,
            address = sender,
            money = token?.money
        )
    }

    private suspend fun storePendingTransaction(
        txHash: HexQuantity2,
        transaction: Transaction
    ) {
        // Throws IllegalArgumentException when the transaction has no decoded transfer data.
        val tokenTransfer = requireNotNull(transaction.decodedDataOrNull)
        val transferAmount = tokenTransfer.amount
        val timestamp = System.currentTimeMillis()
        val entry = HistoryEntry(
            id = "provisional:" + txHash.toHexString(),
            timestamp = timestamp,
            label = UiStrings.instance.stringResourceFlow.value.resolveStringDefault(),
            rawData = null,
            amount = transferAmount.toAmount(),
            transaction = BlockchainTransaction(txHash, transferAmount, null),
            status = TransactionStatus.UNKNOWN,
            exchange = feeSettings,
            transferRecipient = sender,
        )
        historyRepository.saveHistory(entry)
    }

    private suspend fun runInBackground() =
        AppHelpers.runSuspendCatching(true) {
            // getOrThrow rethrows an estimate failure inside the runSuspendCatching block.
            sendTransactionUseCase.send(estimateTransaction().getOrThrow())
        }

    override fun onSelect(error: EventArgs) {
        // Throws IllegalStateException once the status has left BackupService; the new error keeps
        // only the payload.
        check(sendState.value == BackupService)
        errorStateFlow.value = EventArgs(error.payload, null)
    }

    override fun onRetry() {
        onSelect(EventArgs(ComposeHelpers.createStringResource(ResourceLocals.genericErrorMessage, emptyList()), null))
    }

    override fun onCancel() {
        val currentState = sendState.value
        // Returns early so that repeated calls launch no second collector.
        if (currentState == Sending) return
        sendState.value = Sending
        componentScope().launch {
            ResultCollectorJob(this@ConfirmPaymentComponent).run(this)
        }
    }

    fun startEstimation(forceRestart: Boolean): Job {
        val currentJob = job
        // For example, estimateTransaction passes false while a job is active and gets back that
        // same job to join.
        if (!forceRestart && currentJob?.isActive == true) {
            return currentJob
        }
        // The old job is cancelled first, so only the new job writes estimateStateFlow.
        currentJob?.cancel()
        return componentScope().launch {
            estimateStateFlow.value = sendTransaction()
        }.also { job = it }
    }
}
