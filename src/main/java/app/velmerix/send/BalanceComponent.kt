/*
 * Backs the amount-entry step of sending money by keeping the typed text, the parsed amount and
 * the selected currency in private fields and publishing the rest through a SendState flow. On
 * creation it collects tokens, exchange rates and the top-bar balance text into fields, and
 * launches two helpers that are given this component. Each input change goes through
 * updateAmountInput, which normalizes and trims the text and then parses it. With no recipient it
 * checks the amount against conversion limits in a cancellable job; with a recipient it validates
 * the amount locally. onContinue then compares the parsed amount with the total balance and the
 * largest pocket to choose an error, a combine suggestion or the next step.
 */
package app.velmerix.send

import app.currency.CurrencyInfoProvider
import app.locale.LocaleInfo
import app.math.BigIntegers
import app.resources.Res
import app.resources.strings.insufficientBalance
import org.jetbrains.compose.resources.getString
import app.model.ContactsDao
import org.jetbrains.compose.resources.StringResource
import app.resources.model.convertMoney
import app.lifecycle.componentScope
import app.settings.UserPreferencesRepository
import app.store.Token
import app.store.TokenDao
import app.ui.helpers.toComposePattern as createStringResource
import com.arkivanov.decompose.childContext
import app.util.cloneAsDecimalFormat
import com.arkivanov.decompose.ComponentContext
import currency.Currency2
import currency.Fiat
import currency.FormattedAmount
import currency.MoneyFactory
import currency.MoneyFormatter
import currency.exchange.ExchangeRate
import currency.exchange.ExchangeRateDao
import currency.exchange.MoneyConverterUseCaseHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.NumberFormat
import kotlin.math.min

class BalanceComponent(
    private val componentContext: ComponentContext,
    exchangeRateDao: ExchangeRateDao,
    tokenDao: TokenDao,
    contactDao: ContactsDao,
    args: RecipientArgs,
    topBarBalanceComponentFactory: WalletComponentFactory,
    private val localCurrencyRepository: CurrencyInfoProvider,
    internal val userPreferencesRepository: UserPreferencesRepository,
    private val callbacks: SendCallbacks,
    private val convertCurrencyUseCase: MoneyConverterUseCaseHolder,
    private val moneyFormatter: MoneyFormatter
) : CustomCurrency, ComponentContext by componentContext {
    /**
     * Starts true and is recomputed whenever tokens or the top-bar balance text change; onContinue
     * suggests combining pockets only while it is true.
     */
    private var hasMultipleAccounts: Boolean = true
    private var currency: Currency2 = Currency2.USD
    private var inputText: String = ""
    private var parsedAmount: Fiat? = null
    /**
     * Zero amount formatted in the current currency; setCurrency rebuilds it, and
     * updateAmountInput uses it as the template for the shown amount.
     */
    private var displayAmount: FormattedAmount =
        moneyFormatter.formatMoney(Fiat(BigIntegers.ZERO, currency))


    private val topBarBalance =
        topBarBalanceComponentFactory.create(
            context = childContext("topbar-balance")
        )
    internal val stateHolder = MutableStateFlow(
        SendState(
            amount = FormattedAmount.EMPTY,
            isValidAmount = false,
            error = "",
            totalBalance = "",
            selectedCurrency = localCurrencyRepository.getInfo(currency),
            showAddCashDialog = false,
            recipient = args.recipient,
            recipientContact = null,
        )
    )

    val stateFlowHolder = stateHolder.asStateFlow()

    /**
     * Conversion check for the latest input; it is cancelled before a new one starts, so a slower,
     * older result cannot overwrite the validity of a newer amount.
     */
    private var convertJob: Job? = null

    /**
     * Latest token list; it stays empty until the first emission, and until then onContinue sees a
     * largest pocket of zero.
     */
    private var accounts: List<Token> = emptyList()

    /**
     * Rates read by convertMoney in onContinue and formatSendAmount; the list is empty until the
     * rate flow emits.
     */
    private var exchangeRates: List<ExchangeRate> = emptyList()


    init {
        tokenDao.observeAll()
            .onEach {
                accounts = it
                updateHasMultipleAccounts()
            }
            .launchIn(componentScope())

        exchangeRateDao.getRates().onEach {
            this.exchangeRates = it
        }.launchIn(componentScope())

        // Recomputing here too keeps hasMultipleAccounts current whenever the balance text
        // changes, not only when the token list changes.
        topBarBalance.balanceText
            .onEach { balance ->
                updateHasMultipleAccounts()
                stateHolder.update { it.copy(totalBalance = balance) }
            }
            .launchIn(componentScope())

        // Both helpers run in separate coroutines in the component scope and receive this
        // component, so the order in which they finish is not fixed.
        componentScope().launch {
            PersistStateUpdater(args, this@BalanceComponent, contactDao).run()
        }

        componentScope().launch {
            LoadPreferredCurrency(this@BalanceComponent).run()
        }
    }

    /**
     * Counts accounts whose money is not below the minimum; two or more qualifying accounts give
     * true, while one or none give false.
     */
    private fun updateHasMultipleAccounts() {
        hasMultipleAccounts = accounts.filterIndexed { _, account ->
            !account.money.isBelowMinimum()
        }.count() > 1
    }

    fun resetState() {
        stateHolder.update { it.copy(showAddCashDialog = false) }
    }

    /**
     * Continue with a valid amount: one above the balance of every pocket together shows its error and the add-cash
     * dialog; one above the largest pocket, with several pockets, suggests combining them; else the next step.
     */
    fun onContinue() {
        // Does nothing without a parsed amount or while the amount is marked invalid, which
        // includes the time a conversion check is still pending.
        val amount = parsedAmount ?: return
        if (!stateHolder.value.isValidAmount) return
        // Largest pocket expressed in the selected currency; a pocket whose conversion returns
        // null counts as zero, and no accounts gives zero. For example, pockets worth 30 and 50
        // give 50.
        val largestPocket = accounts.maxOfOrNull { it.money.convertMoney(currency, exchangeRates)?.amount ?: BigIntegers.ZERO } ?: BigIntegers.ZERO
        when {
            // The error string is loaded in a coroutine, so the error and the add-cash dialog
            // appear after onContinue has returned.
            amount.amount > topBarBalance.totalIn(currency).amount -> componentScope().launch {
                val error = getString(Res.string.insufficientBalance)
                stateHolder.update { it.copy(isValidAmount = false, error = error, showAddCashDialog = true) }
            }
            // Within the total but above every single pocket: for example, 70 with pockets of 30
            // and 50 suggests combining them.
            amount.amount > largestPocket && hasMultipleAccounts -> callbacks.onSuggestCombinePockets()
            else -> callbacks.onNext(amount, null)
        }
    }

    fun onCurrencyClick() = callbacks.onNavigateToCurrencyPicker(currency.code)

    fun onBack() = callbacks.onBack()

    fun onAddCashClick() {
        resetState()
        callbacks.onAddCashClick()
    }

    /**
     * Rebuilds the zero template and reruns the stored text so its fraction digits are trimmed to
     * the new currency. For example, "1.25" becomes "1" for a currency with 0 decimals.
     */
    fun setCurrency(currency: Currency2) {
        this.currency = currency
        displayAmount = moneyFormatter.formatMoney(Fiat(BigIntegers.ZERO, currency))
        stateHolder.update {
            it.copy(selectedCurrency = localCurrencyRepository.buildInfo(currency))
        }
        updateAmountInput(inputText)
    }


    suspend fun formatSendAmount(
        message: StringResource,
        max: Fiat,
        currency: Currency2
    ): String {
        // Reads the preference once. With useFiatCurrency the limit is converted to the given
        // currency and shown with two fraction digits, and requireNotNull throws if that
        // conversion yields null; otherwise the limit is formatted in its own currency.
        val preferences = userPreferencesRepository.data.first()
        val converted = if (preferences.useFiatCurrency) (moneyFormatter.formatMoney(
            requireNotNull(max.convertMoney(currency, exchangeRates)),
            fractionDigits = 2
        )).format()
        else (moneyFormatter.formatMoney(max)).format()
        // The formatted limit is passed as the only argument of the message pattern.
        return message.createStringResource(listOf(converted)).resolve()
    }

    @Suppress("DuplicatedCode")
    fun updateAmountInput(input: String) {
        // Empty text and "0" are kept as they are, and a lone separator gets a "0" in front. A
        // second separator drops the last character. Otherwise one leading "0" is removed unless
        // the text starts with "0" and the separator, so "05" becomes "5" and "0.5" stays.
        val input = if (input.isEmpty() ||
            input == "0"
        ) {
            input
        } else if (input == CurrencyFormats.decimalSeparator.toString()) {
            "0" + input
        } else {
            when {
                input.count(CurrencyFormats.decimalSeparator::equals) > 1 -> input.dropLast(1)
                input.startsWith("0" + CurrencyFormats.decimalSeparator) -> input
                else -> input.removePrefix("0")
            }
        }

        val separatorIndex = input.indexOf(CurrencyFormats.decimalSeparator)

        val decimals = currency.decimals

        // Cuts fraction digits beyond the currency's decimals: with 2 decimals "12.345" becomes
        // "12.34", and with 0 decimals the separator and everything after it are removed.
        val transformedInput = if (separatorIndex >= 0) {
            if (decimals == 0) {
                input.substring(0, separatorIndex)
            } else {
                input.substring(
                    0, min(separatorIndex + 1 + decimals, input.length)
                )
            }
        } else {
            input
        }

        // A new amount clears the balance error of the last one.
        stateHolder.update { it.copy(error = "") }

        // Empty text is parsed as "0".
        val inputCanParse = transformedInput.ifEmpty { "0" }

        val currency = currency
        val localeInfo = LocaleInfo()

        // Arithmetic or number-format failures while parsing become null, which leaves
        // parsedAmount null.
        val amount = try {
            MoneyFactory.parse(
                inputCanParse, currency, localeInfo
            )
        } catch (e: ArithmeticException) {
            null
        } catch (e: NumberFormatException) {
            null
        }

        val parsedFiat = amount as Fiat?
        // Rejects amounts with more than 6 integer digits or more fraction digits than the currency allows
        val moneyFiat = if (parsedFiat != null) {
            val locale = localeInfo.locale
            cloneAsDecimalFormat(NumberFormat.getCurrencyInstance(locale))
            val numberFormat = cloneAsDecimalFormat(NumberFormat.getNumberInstance(locale))
            numberFormat.isParseBigDecimal = true
            val separatorPos = inputCanParse.indexOf(numberFormat.decimalFormatSymbols.decimalSeparator)
            val integerPart = inputCanParse.substring(0, if (separatorPos < 0) inputCanParse.length else separatorPos)
            val fractionPart = inputCanParse.substring(if (separatorPos < 0) inputCanParse.length else separatorPos + 1)
            // For example, "1234567" is rejected, while "123456" keeps the parsed amount.
            if (integerPart.length > 6 || fractionPart.length > currency.decimals) null else parsedFiat
        } else {
            null
        }
        // Stored even when null, so onContinue stays inert until a later input parses.
        this.parsedAmount = moneyFiat

        // The trimmed text is kept so that setCurrency can rerun it against another currency.
        this.inputText = transformedInput

        val state = stateFlowHolder.value

        val recipient = state.recipient

        // The shown amount is built from the trimmed text and not from the parsed value, so
        // rejected text is still displayed.
        val updateAmount = FormattedAmount.withAmount(displayAmount, transformedInput)
        if (recipient == null) {
            // Marking the amount invalid before any check means it stays invalid until the new
            // check completes.
            convertJob?.cancel()

            stateHolder.update {
                it.copy(amount = updateAmount, isValidAmount = false)
            }

            // An amount that is null or was rejected starts no check and remains invalid.
            val amount = this.parsedAmount
                ?: return

            // A zero amount also starts no check and stays invalid.
            if (amount.amount != BigIntegers.ZERO) {
                convertJob = componentScope().launch {

                    // Waits for the first non-null check result of converting the amount to the
                    // base currency, then pairs it with the entered amount.
                    val converted = convertCurrencyUseCase
                        .useCase.convert(amount, CurrencyFormats.baseCurrency)
                        .map { it?.toAmountCheck() }
                        .filterNotNull()
                        .map { amount to it }
                        .first()

                    val (max, amountCheckResult) = converted

                    // Stops here if a newer input cancelled this job while it was waiting, so a
                    // stale result is never published.
                    ensureActive()

                    // ConversionNone counts as valid. Too-low and too-high results become an error
                    // text whose limit is formatted in the entered amount's currency.
                    val (isValid, errorMessage) = when (amountCheckResult) {
                        is ConversionNone -> true to ""
                        is TooLowError -> false to formatSendAmount(
                            message = amountCheckResult.message,
                            max = amountCheckResult.min,
                            currency = max.currency
                        )

                        is TooHighError -> false to formatSendAmount(
                            message = amountCheckResult.message,
                            max = amountCheckResult.max,
                            currency = max.currency
                        )
                    }

                    stateHolder.update {
                        it.copy(isValidAmount = isValid, error = errorMessage)
                    }
                }
            }
        } else {
            // With a recipient there is no conversion limit check. Only empty text, a rejected
            // amount or a zero amount makes it invalid.
            val isValid =
                transformedInput.isNotEmpty() && moneyFiat != null && moneyFiat.amount != BigIntegers.ZERO

            stateHolder.update {
                it.copy(amount = updateAmount, isValidAmount = isValid)
            }
        }
    }

}
