/*
 * Combines token balances, exchange rates and user preferences through WalletComponentCoroutine,
 * and collects the result in componentScope for the component's lifetime. balanceText is the
 * read-only view of mutableBalanceText, which starts empty.
 */
package app.velmerix.send

import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope
import app.settings.UserPreferencesFlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import currency.Currency
import currency.Fiat
import currency.Money
import currency.MoneyFormatter
import app.math.BigIntegers.ZERO
import currency.exchange.ExchangeRate
import currency.exchange.ExchangeRateDao
import app.resources.model.convertMoney
import app.store.Token
import app.store.TokenDao

class WalletComponent(
  componentContext: ComponentContext,
  tokenDao: TokenDao,
  exchangeRateDao: ExchangeRateDao,
  defaultCurrencyProvider: UserPreferencesFlowHolder,
  moneyFormatter: MoneyFormatter,
) : ComponentContext by componentContext {
  val mutableBalanceText = MutableStateFlow("")
  val balanceText = mutableBalanceText.asStateFlow()

  /**
   * totalIn reads these lists as they are at call time. Both start empty, so the total is zero
   * until they are assigned.
   */
  var tokenBalances: List<Token> = emptyList()
  var exchangeRates: List<ExchangeRate> = emptyList()

  init {
    combine(
      tokenDao.observeAll(),
      exchangeRateDao.getRates(),
      defaultCurrencyProvider.preferencesFlow,
      WalletComponentCoroutine(this, moneyFormatter)
    )
      .launchIn(componentScope())
  }

  /**
   * Sums every token converted into the given currency, and a token that cannot be converted adds
   * zero. Tokens worth 2 and 3, plus one without a rate, give 5.
   */
  fun totalIn(currency: Currency): Fiat {
    return tokenBalances.fold(ZERO) { total, token ->
      val amount = token.money.convertMoney(currency, exchangeRates)?.amount ?: ZERO
      total.add(amount)
    }.let { Money.of(it, currency) }.toFiat()
  }
}
