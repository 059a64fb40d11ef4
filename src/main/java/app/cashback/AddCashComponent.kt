package app.cashback

import app.currency.CurrencyInfoProvider
import app.send.ui.SendComposables
import app.settings.UserPreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import com.arkivanov.decompose.ComponentContext

class AddCashComponent(
  componentContext: ComponentContext,
  userPreferencesRepository: UserPreferencesRepository,
  localCurrencyRepository: CurrencyInfoProvider,
  val callbacks: AddCashCallbacks,
) : ComponentContext by componentContext {

  /**
   * Holds nulls until the first preferences emission updates it.
   */
  val currencyState = MutableStateFlow(
    CurrencyState(null, null)
  )

  val currencyStateFlow = currencyState.asStateFlow()

  init {
    // Collection starts at construction and runs in the component scope. Each preferences emission
    // runs CurrencyUpdateCoroutine.
    FlowBody(userPreferencesRepository.data, CurrencyUpdateCoroutine(this, localCurrencyRepository, null), 12)
      .launchIn(SendComposables.componentScope(this))
  }
}
