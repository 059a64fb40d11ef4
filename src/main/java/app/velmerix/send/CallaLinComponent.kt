package app.velmerix.send

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.belvatra.CallaLinConfirmComponent
import app.belvatra.ComponentContextWrapper
import app.belvatra.ConfirmCallaLinArgs
import app.belvatra.ConfirmCallaLinCallbacks
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import currency.Currency2
import currency.Fiat
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Holds a navigation stack of CallaLinConfig that starts at CallaLinConfig.AmountInput.
 */
class CallaLinComponent(
  componentContext: ComponentContext,
  val callbacks: Callbacks,
  childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter,
  /** A created link (its id): the root shows it to share. */
  private val onCallaLinCreated: (Long) -> Unit,
) : ComponentContext by componentContext {
  val childStackSource = StackNavigation<CallaLinConfig>()
  /**
   * The serializer is what lets the stack be saved and restored, so every CallaLinConfig must stay
   * serializable.
   */
  val childStack = componentContext.childStack(
    source = childStackSource,
    serializer = CallaLinConfigSerializers.serializer(),
    initialConfiguration = CallaLinConfig.AmountInput,
    childFactory = ::child,
  )

  init {
    // Property initializers run before init, so childStack is already built when the reporter
    // receives it.
    childStackCrashlyticsLogReporter.logScreenName(childStack) { config: CallaLinConfig ->
      // The cash-link screen names (the else branch of app/attachment/SetupDispatcher, kind 29).
      when (config) {
        CallaLinHowTo -> "send_cash_link_how"
        is ConfirmCallaLin -> "send_cash_link_confirm"
        CallaLinConfig.AmountInput -> "amount_input"
        is CurrencyPicker -> "send_cash_link_currency_picker"
      }
    }
  }

  /** Leaves the step on top, or the whole flow from its first step. */
  private fun back() {
    childStackSource.pop { popped -> if (!popped) callbacks.onClose() }
  }

  /** The stack's child: each step with its component. */
  private fun child(config: CallaLinConfig, componentContext: ComponentContext): SendScreenAction =
    when (config) {
      // The amount step (StackRouterFactory's default: BalanceComponent with no recipient): next confirms the amount,
      // the currency opens the picker, back leaves.
      CallaLinConfig.AmountInput -> AmountInput(
        GlobalContext.get().get<BalanceComponent> {
          parametersOf(
            componentContext,
            RecipientArgs(null),
            SendCallbacks(
              onNext = { amount, _ -> if (amount is Fiat) childStackSource.pushNew(ConfirmCallaLin(amount)) },
              onNavigateToCurrencyPicker = { code -> childStackSource.pushNew(CurrencyPicker(code?.let(Currency2::fromIsoCode) ?: CurrencyFormats.baseCurrency)) },
              onBack = ::back,
              onSuggestCombinePockets = callbacks.onSuggestCombinePockets,
              onAddCashClick = callbacks.onAddCashClick,
            ),
          )
        },
      )
      // The currency picker: a picked currency goes back to the amount step.
      is CurrencyPicker -> CurrencyPickerStep(
        CurrencyPickerComponent(
          componentContext,
          config.currency,
          { currency -> childStackSource.pop { ((childStack.value.active.instance as? AmountInput)?.component as? BalanceComponent)?.setCurrency(currency) } },
          ::back,
          GlobalContext.get().get(),
          GlobalContext.get().get(),
        ),
      )
      // The how-to (StackRouterFactory kind 0): its context with back and next callbacks.
      CallaLinHowTo -> CallaLinHowToStep(ComponentContextWrapper(componentContext, ConfirmCallaLinCallbacks(::back, ::back)))
      // The confirm step: CallaLinConfirmComponent from the app's Koin with the config's amount; the created
      // link opens its share screen.
      is ConfirmCallaLin -> ConfirmCallaLinStep(
        GlobalContext.get().get<CallaLinConfirmComponent> {
          parametersOf(
            componentContext,
            ConfirmCallaLinArgs(config.amount),
            app.belvatra.Callbacks(::back, callbacks.onLearnMoreClick, onCallaLinCreated, callbacks.onErrorDetailsClick),
          )
        },
      )
    }
}
