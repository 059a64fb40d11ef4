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
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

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

  /** Leaves the step on top, or the whole flow from its first step. */
  private fun back() {
    childStackSource.pop { popped -> if (!popped) callbacks.onClose() }
  }

  /** The stack's child: the how-to and confirm steps with their components, the others carry their config. */
  private fun child(config: CallaLinConfig, componentContext: ComponentContext): SendScreenAction =
    when (config) {
      // The how-to (StackRouterFactory kind 0): its context with back and next callbacks.
      CallaLinHowTo -> CallaLinHowToStep(ComponentContextWrapper(componentContext, ConfirmCallaLinCallbacks(::back, ::back)))
      // The confirm step (J31): CallaLinConfirmComponent from the app's Koin with the config's amount; the created
      // link's receipt is not a screen of this flow, so it closes the flow.
      is ConfirmCallaLin -> ConfirmCallaLinStep(
        GlobalContext.get().get<CallaLinConfirmComponent> {
          parametersOf(
            componentContext,
            ConfirmCallaLinArgs(config.amount),
            app.belvatra.Callbacks(::back, callbacks.onLearnMoreClick, { callbacks.onClose() }, callbacks.onErrorDetailsClick),
          )
        },
      )
      else -> CallaLinConfigChild(config, componentContext)
    }
}

/** The cash-link stack's child for a step whose component is not joined here: it carries the config. */
class CallaLinConfigChild(val config: CallaLinConfig, val componentContext: ComponentContext) : SendScreenAction
