package app.velmerix.send

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import funds.ChildFactoryFunction
import lambdas.SharedLambda
import reporting.ChildStackCrashlyticsLogReporter

/**
 * Holds a navigation stack of CallaLinConfig that starts at CallaLinStart.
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
    serializer = CallaLinConfig.serializer(),
    initialConfiguration = CallaLinStart,
    childFactory = ChildFactoryFunction(
      2,
      this,
      CallaLinComponent::class.java,
      "child",
      "child(Lcom/opera/velmerix/ui/send/CallaLinComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Lcom/opera/velmerix/ui/send/CallaLinComponent\$Child;",
      0,
      12,
    ),
  )

  init {
    // Property initializers run before init, so childStack is already built when the reporter
    // receives it.
    childStackCrashlyticsLogReporter.logScreenName(childStack, SharedLambda(29))
  }
}
