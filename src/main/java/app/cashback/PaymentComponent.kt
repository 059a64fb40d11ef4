package app.cashback

import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.resources.Res
import app.resources.strings.CallaLinStringsAlt
import app.resources.strings.primaryText
import app.resources.strings.secondaryText
import app.settings.UserPreferencesRepository
import app.text.stringRes
import com.arkivanov.decompose.ComponentContext
import currency.Currency2
import currency.Fiat
import currency.Money2
import currency.MoneyFormatter
import currency.Token2
import funds.PaymentMethod2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the add-cash amount is chosen for (AmountSelectionComponent.Args): the payment method (null: the gateway's first) and the tokens it buys. */
@Serializable
@SerialName("com.opera.velmerix.ui.funds.add.AmountSelectionComponent.Args")
data class PaymentArgs(val paymentMethodId: String?, val tokens: List<Token2>)

/**
 * The add-cash amount: the payment method, its limits and suggested amounts (LoadSuggestions) and the amount
 * typed, checked against the limits; continue hands the method and the amount to the callbacks.
 */
class PaymentComponent(
    componentContext: ComponentContext,
    val moneyFormatter: MoneyFormatter,
    val countryCodesUseCase: GetCountryCodesUseCase,
    userPreferencesRepository: UserPreferencesRepository,
    repository: CashInRepository,
    accountProvider: AccountProvider,
    dispatchers: DispatcherProvider,
    val args: PaymentArgs,
    private val callbacks: ActionCallback,
) : ComponentContext by componentContext {

    /** The user's fiat currency code: the amount is in it. */
    val countryCodeSource = userPreferencesRepository.data.map { it.fiatCurrency.code }

    val state = MutableStateFlow(AmountSelectionScreenState("", "", Finished(persistentListOf()), null, false))

    /** The method the amount is for, once the gateway's methods are known. */
    val paymentMethod = MutableStateFlow<PaymentMethod2?>(null)

    var paymentMethodId = args.paymentMethodId.orEmpty()

    /** The method's limits and suggestions once loaded (a zero minimum when the load failed). */
    var lastResult: AmountInfo? = null

    private var hasAmountInput = false

    init {
        componentScope().launch {
            val methods = withContext(dispatchers.cpuDispatcher) {
                val address = accountProvider.accountFlow.first { it != null }!!.address
                runCatching {
                    FetchPaymentMethodsCoroutine(repository).run(args.tokens, address, countryCodesUseCase().resolve(), countryCodeSource.first())
                }.getOrDefault(emptyList())
            }
            paymentMethod.value = methods.firstOrNull { it.id == args.paymentMethodId } ?: methods.firstOrNull()
            paymentMethod.value?.let { paymentMethodId = it.id }
            LoadSuggestions(repository, this@PaymentComponent)()
        }
    }

    fun onAmountChanged(amount: String) {
        hasAmountInput = true
        state.update { it.copy(amount = amount) }
        updateAmountError(amount, lastResult)
    }

    /**
     * The first rule that fails gives the error: no number, under the method's minimum, over its maximum; continue is
     * allowed only for a number without an error. Nothing is flagged before the first input.
     */
    fun updateAmountError(amount: String, info: AmountInfo?) {
        val fiat = toFiat(amount)
        val error = when {
            !hasAmountInput -> null
            fiat == null -> CallaLinStringsAlt.invalidAmount.stringRes(emptyList())
            info == null -> null
            fiat < info.minimumAmount -> Res.string.secondaryText.stringRes(listOf(moneyFormatter.formatMoney(info.minimumAmount).format()))
            info.maximumAmount != null && fiat > info.maximumAmount -> Res.string.primaryText.stringRes(listOf(moneyFormatter.formatMoney(info.maximumAmount).format()))
            else -> null
        }
        state.update { it.copy(error = error, allowNext = fiat != null && error == null) }
    }

    private fun toFiat(amount: String): Fiat? {
        val currency = Currency2.fromIsoCode(state.value.currency) ?: return null
        return runCatching { Money2.parse(amount, currency) as Fiat }.getOrNull()?.takeIf { it.decimal.signum() > 0 }
    }

    fun onSuggestionClicked(suggestion: Suggestion) = onAmountChanged(suggestion.money.decimal.toPlainString())

    fun onConfirmClicked() {
        val amount = toFiat(state.value.amount) ?: return
        callbacks.submitPayment(paymentMethodId, amount)
    }

    fun onCancelClicked() = callbacks.dismiss()

    fun onChangePaymentMethodClicked() = callbacks.changePaymentMethod(paymentMethodId)
}
