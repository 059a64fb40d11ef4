package app.velmerix.send

import app.bridge.ScreenLogger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack

class SendComponent(
    private val componentContext: ComponentContext,
    private val callbacks: Callbacks,
    childStackCrashlyticsLogReporter: ScreenLogger,
    config: ComponentHolder,
) : ComponentContext by componentContext {
  private val navigation = StackNavigation<ComponentHolder>()

  /**
   * The stack is saved and restored through the ComponentHolder serializer, and config is only the
   * first screen.
   */
  private val childStack =
    componentContext.childStack(
      navigation,
      ComponentHolder.serializer(),
      config,
      childFactory = this::child
    )

  init {
    // Reports screen names as the child stack changes.
    childStackCrashlyticsLogReporter.logScreenName(childStack, ConfigLambda(3))
  }

}
