/*
 * Backs the payment method selection component. On creation it reports a view impression, then on
 * the CPU dispatcher loads the user's country and currency and fetches the matching payment
 * methods into a state flow that observers read. Selection callbacks report an analytics event
 * before forwarding to the handler, while onClose and onEvent forward directly. countryCode and
 * currencyCode are filled by the first step and read by the second, so the two must run in that
 * order.
 */
package app.cashback

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.analytics.PaymentMethodSelected
import app.analytics.ViewImpression as ViewImpressionEvent
import app.cashback.TextCallback as ConfirmPaymentCallbacks
import app.coroutines.DispatcherProvider
import app.locale2.GetCountryCodesUseCase
import events.EventArgs
import app.lifecycle.componentScope
import app.settings.UserPreferencesRepository
import velmerix.stats.events.RampType
import velmerix.stats.events.UiView
import com.arkivanov.decompose.ComponentContext
import funds.PaymentMethod2
import funds.PaymentMethodsLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PaymentMethodSelectionComponent(
    componentContext: ComponentContext,
    private val args: Args2,
    private val accountProvider: AccountProvider,
    private val addCashApi: CashInRepository,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val eventReporter: EventReporter,
    dispatchers: DispatcherProvider,
    private val handler: ConfirmPaymentCallbacks,
) : ComponentContext by componentContext,
    ConfirmPaymentCallbacks by handler{

    /**
     * Starts at PaymentMethodsLoading, then holds a success list or a failure once the fetch ends.
     */
    private val selectionState = MutableStateFlow<Result<List<PaymentMethod2>>?>(PaymentMethodsLoading)
    val selectionStore = selectionState.asStateFlow()

    init {
        eventReporter.report(ViewImpressionEvent(UiView.ONRAMP_LIST))

        componentScope().launch(dispatchers.cpuDispatcher) {
            // Must finish before the fetch, which reads the codes this call sets.
            selectionState.loadCountryAndCurrency()
            selectionState.fetchPaymentMethods()
        }
    }

    override fun onClose() =
            handler.onClose()
    override fun onEvent(error: EventArgs) =
            handler.onEvent(error)

    override fun onText(paymentMethodId: String) {
        eventReporter.report(
                PaymentMethodSelected(
                        type = RampType.ONRAMP,
                        paymentMethodId = paymentMethodId,
                )
        )

        handler.onText(paymentMethodId)
    }

    /**
     * This callback carries no method id, so the event uses the fixed id "_exchange".
     */
    override fun onError() {
        eventReporter.report(
                PaymentMethodSelected(
                type = RampType.ONRAMP,
                paymentMethodId = "_exchange",
                )
        )

        handler.onError()
    }

    /**
     * Takes only the current account value: its wallet address, or null when there is no account.
     */
    internal suspend fun loadAccount() =
            accountProvider.accountFlow.first()?.address

    /**
     * Empty until loadCountryAndCurrency runs, so a fetch made before it would send empty codes.
     */
    private var countryCode = ""
    private var currencyCode = ""

    /** The user's country and fiat currency, which the methods are asked for. */
    private suspend fun MutableStateFlow<Result<List<PaymentMethod2>>?>.loadCountryAndCurrency() {
        countryCode = getCountryCodesUseCase().resolve()
        currencyCode = userPreferencesRepository.data.first().fiatCurrency.code
    }

    /** The gateway's methods for the tokens to the account's address, or the failure of the call. */
    private suspend fun MutableStateFlow<Result<List<PaymentMethod2>>?>.fetchPaymentMethods() {
        // Suspends until an account exists, unlike loadAccount, which returns null at once when
        // there is none.
        val address = accountProvider.accountFlow.first { it != null }!!.address
        // runCatching turns any failure, including a failed requireNotNull during mapping, into a
        // failed Result in the state instead of ending the coroutine with an exception.
        value = runCatching { FetchPaymentMethodsCoroutine(addCashApi).run(args.tokens, address, countryCode, currencyCode) }
    }
}
