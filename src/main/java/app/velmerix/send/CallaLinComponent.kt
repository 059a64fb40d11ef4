package app.velmerix.send

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import app.crashlytics.ChildStackCrashlyticsLogReporter

/**
 * Holds a navigation stack of CallaLinConfig that starts at CallaLinConfig.AmountInput.
 */
class CallaLinComponent(
  componentContext: ComponentContext,
  val callbacks: Callbacks,
  childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter,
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

  /** The stack's child; no step component is joined here yet, so each child carries its config. */
  private fun child(config: CallaLinConfig, componentContext: ComponentContext): SendScreenAction =
    CallaLinConfigChild(config, componentContext)
}

/** The cash-link stack's child for a step whose component is not joined here: it carries the config. */
class CallaLinConfigChild(val config: CallaLinConfig, val componentContext: ComponentContext) : SendScreenAction
