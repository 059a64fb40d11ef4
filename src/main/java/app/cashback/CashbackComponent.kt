/*
 * Loads add-cash offers once, when the component is created, and exposes them as a state flow the
 * UI reads. The init block runs loadOffers on the CPU dispatcher. loadOffers waits for an account
 * address, fetches offers for the method, amount and tokens, ranks them and maps the visible ones
 * through toOfferUi. toOfferUi reads the component's formatters and requested amount, so it needs
 * a fully constructed component.
 */
package app.cashback

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.coroutines.DispatcherProvider
import currency.FormatOption
import currency.MoneyFormatter
import currency.Token2 as Token
import funds.drawables.FundsDrawables
import funds.FiatAmountFormatter
import funds.OfferUi
import funds.OffersEmpty
import funds.OffersFinished
import funds.OffersIdle
import funds.OffersState
import funds.UiBadge
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.resources.strings.DeveloperStrings
import app.settings.UserPreferencesRepository
import app.text.stringRes
import com.arkivanov.decompose.ComponentContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The add-cash offers for the amount: the providers' offers for the payment method, ranked, with the
 * cashback campaign they run. ComponentContext and ActionCallback2 calls go straight to the constructor arguments.
 */
class CashbackComponent(
  private val componentContext: ComponentContext,
  val addCashApi: CashInRepository,
  val moneyFormatter: MoneyFormatter,
  val accountProvider: AccountProvider,
  val getCountryCodesUseCase: GetCountryCodesUseCase,
  val rateFormatter: FiatAmountFormatter,
  val userPreferencesRepository: UserPreferencesRepository,
  val eventReporter: EventReporter,
  private val dispatchers: DispatcherProvider,
  private val handler: ActionCallback2,
  val args: Args,
) : ComponentContext by componentContext,
    ActionCallback2 by handler {

    val countryCode = args.paymentMethodId
    var amountInput = ""

    /**
     * Written only by the init block, in a single assignment, so collectors see OffersIdle and
     * then one final state.
     */
    private val stateFlow = MutableStateFlow<OffersState>(OffersIdle)
    /**
     * OffersIdle until the offers are loaded; then the shown offers (hidden ones left out, with the show-more button)
     * and the cashback, or no offers with the failure's message.
     */
    val uiState = stateFlow.asStateFlow()

    init {
        componentScope().launch {
            // The whole load runs inside withContext, including the account wait and the fetch,
            // and the flow is updated only after it returns.
            stateFlow.value = withContext(dispatchers.cpuDispatcher) { loadOffers() }
        }
    }

    /** The ranked offers without the hidden ones, or none with the failure's message. */
    private suspend fun loadOffers(): OffersState = runCatching {
        // first suspends until a non-null account arrives, so the !! cannot fail here. Any fetch,
        // country lookup or mapping error below becomes OffersEmpty with the generic error text
        // through getOrElse.
        val address = accountProvider.accountFlow.first { it != null }!!.address
        val offers = FetchOffersCoroutine(addCashApi).run(args.paymentMethodId, args.amount, address, getCountryCodesUseCase().resolve(), args.tokens)
        // Highest ranking first. The sort is stable, so offers ranked 3, 1, 3 come out as the two
        // 3s in fetch order, then the 1.
        val ranked = offers.data.sortedByDescending { it.ranking }
        // An empty fetch gives OffersEmpty with no message, unlike a failure. Hiding happens after
        // ranking: with three offers of which one is hidden, two are shown in order and the
        // show-more flag is true. If all are hidden, the shown list is empty but the result is
        // still OffersFinished.
        if (ranked.isEmpty()) OffersEmpty(null)
        else OffersFinished(ranked.filter { !it.hidden }.map { toOfferUi(this@CashbackComponent, it) }.toImmutableList(), ranked.any { it.hidden }, offers.cashback)
    }.getOrElse { OffersEmpty(DeveloperStrings.errorResource.stringRes(emptyList())) }

    companion object {
        /**
         * Takes the component explicitly so that the same formatters and requested amount serve
         * every offer; in this file it is called only from loadOffers.
         */
        fun toOfferUi(component: CashbackComponent, offer: Offer2): OfferUi {
            val amount = offer.amount
            val currency = amount.currency
            // The amount keeps as many fraction digits as its currency defines, the rate compares
            // the offer amount with the amount asked for in args, and a missing badge stays null.
            return OfferUi(
                provider = offer.provider,
                amount = component.moneyFormatter.formatMoney(amount, FormatOption.NONE, maxFractionDigits = currency.decimals),
                amountMoney = amount,
                currencyCode = currency.code,
                currencyIcon = when (currency) {
                    Token.CUSD -> FundsDrawables.primaryIcon
                    Token.USDC -> FundsDrawables.secondaryIcon
                    Token.USDT -> FundsDrawables.offerCardTokenUsdt
                },
                url = offer.url,
                rate = component.rateFormatter.formatRate(amount, component.args.amount),
                badge = offer.badge?.let { UiBadge(it.title, it.color) },
                cashback = offer.cashback,
            )
        }
    }
}
