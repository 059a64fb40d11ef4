/*
 * Holds a currency and flag URL as a state flow that starts with both values null. From
 * construction on, each emission of the user preferences is handed to a CurrencyUpdateCoroutine
 * built with this component and the currency provider. That collection is launched in the
 * component's scope.
 */
package app.cashback

import app.currency.CurrencyInfoProvider
import app.lifecycle.componentScope
import app.settings.UserPreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.arkivanov.decompose.ComponentContext

class AddCashComponent(
  componentContext: ComponentContext,
  userPreferencesRepository: UserPreferencesRepository,
  localCurrencyRepository: CurrencyInfoProvider,
  val callbacks: AddCashCallbacks,
) : ComponentContext by componentContext {

  /**
   * Mutable source behind currencyStateFlow; no currency and no flag until something assigns a new
   * value.
   */
  val currencyState = MutableStateFlow(
    CurrencyState(null, null)
  )

  /**
   * Read-only view, so observers cannot write the state.
   */
  val currencyStateFlow = currencyState.asStateFlow()

  init {
    userPreferencesRepository.data.onEach(CurrencyUpdateCoroutine(this, localCurrencyRepository)::run)
      .launchIn(componentScope())
  }
}
