package app.velmerix.send

import com.arkivanov.decompose.ComponentContext
import common.addAmount
import app.lifecycle.componentScope
import currency.LocalCurrencyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import money.Currency
import currency.Fiat
import money.Money
import currency.MoneyFormatter
import numbers.ZERO
import rates.ExchangeRate
import currency.exchange.ExchangeRateDao
import shared.convert
import tokens.TokenBalance
import app.store.TokenDao

class WalletComponent(
  componentContext: ComponentContext,
  tokenDao: TokenDao,
  exchangeRateDao: ExchangeRateDao,
  defaultCurrencyProvider: LocalCurrencyRepository,
  moneyFormatter: MoneyFormatter,
) : ComponentContext by componentContext {
  val mutableBalanceText = MutableStateFlow("")
  val balanceText = mutableBalanceText.asStateFlow()

  var tokenBalances: Map<String, TokenBalance> = emptyMap()
  var exchangeRates: Map<String, ExchangeRate> = emptyMap()

  init {
    // Recomputes whenever tokens, rates or the default currency change, for as long as the
    // component scope lives.
    combine(
      tokenDao.observeAll(),
      exchangeRateDao.observeAll(),
      defaultCurrencyProvider.currency,
      WalletComponentCoroutine(this, moneyFormatter)
    )
      .launchIn(componentScope())
  }

  fun totalIn(currency: Currency): Fiat {
    // A token with no usable conversion counts as zero, and an empty balance map gives zero. The
    // sum is then wrapped as money in the requested currency.
    return tokenBalances.values.fold(ZERO) { total, token ->
      val amount = convert(token.balance, currency, exchangeRates)?.amount() ?: ZERO
      addAmount(total, amount)
    }.let { Money.of(it, currency) }.toFiat()
  }
}
