package app.cashback

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import currency.MoneyFormatter
import app.currency.Token
import funds.drawables.FundsDrawables
import funds.FiatAmountFormatter
import funds.OfferUi
import app.funds.OffersIdle
import funds.UiBadge
import app.lifecycle.componentScope
import app.locale2.GetCountryCodesUseCase
import app.settings.UserPreferencesRepository
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ComponentContext and ActionCallback calls go straight to the constructor arguments.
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
  private val handler: ActionCallback,
  val args: Args,
) : ComponentContext by componentContext,
    ActionCallback by handler {

    val countryCode = args.paymentMethodId
    /**
     * Starts empty until the user types an amount.
     */
    var amountInput = ""

    private val stateFlow = MutableStateFlow<Any?>(PayloadParser)
    /**
     * Must stay below stateFlow, since initializers run in order and FlowBody reads it here. Emits
     * OffersIdle until the first mapped value arrives.
     */
    val uiState = FlowBody(stateFlow, this, 0).stateIn(componentScope(), Jc.l0_2.a, OffersIdle)

    /**
     * Runs after uiState exists, so the launched work can publish into it.
     */
    init {
        componentScope().launch(block = LoadAndPublishCoroutine(this, null))
        componentScope().launch(block = FetchStateCoroutine(this, null))
    }

    companion object {
        fun toOfferUi(component: CashbackComponent, offer: Offer): OfferUi {
            val amount = offer.amount
            val currency = amount.currency
            return OfferUi(
                provider = offer.provider,
                amount = component.moneyFormatter.formatMoney(amount, currencyUnit = currency.decimals),
                moneyAmount = amount,
                currency = currency.code,
                icon = when (currency) {
                    // This when has no else branch, so a new Token value stops compilation until
                    // it gets an icon.
                    Token.USDm -> FundsDrawables.usdmIcon()
                    Token.EURm -> FundsDrawables.eurmIcon()
                    Token.GBPm -> FundsDrawables.gbpmIcon()
                },
                url = offer.url,
                rate = component.rateFormatter.formatRate(amount, component.args.amount),
                badge = offer.badge?.let { UiBadge(it.title, it.color) },
                cashbackUi = offer.cashback,
            )
        }
    }
}
