package app.settings3

import app.velmerix.ui.HomeNavigatorHolder
import app.bridge.ScreenLogger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop

class SettingsRootComponent2(
    componentContext: ComponentContext,
    initialConfig: SettingsConfig,
    internal val callbacks: HomeNavigatorHolder,
    childStackCrashlyticsLogReporter: ScreenLogger
) : ComponentContext by componentContext {

    /**
     * All listeners push and pop through this; childStack follows it.
     */
    internal val navigation = StackNavigation<SettingsConfig>()

    /**
     * The serializer lets the config stack be saved and restored with component state.
     */
    internal val childStack = childStack(
        source = navigation,
        serializer = SettingsConfig.serializer(),
        initialConfiguration = initialConfig,
        childFactory = ::child
    )

    init {
        // Each active screen is logged by its child's class name.
        childStackCrashlyticsLogReporter.logScreenName(childStack, { it.instance::class.simpleName })
    }

    // Leaves the settings flow when there is no screen left to pop.
    internal fun navigateBack() {
        if (childStack.value.backStack.isEmpty()) {
            callbacks.navigator.navigateBack()
            return
        }
        navigation.pop()
    }
}
