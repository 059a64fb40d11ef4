package app.velmerix.phrase

import B3.Encryptor
import O3.UiHelpers
import T9.SessionLoader
import app.appdata.ConfigLambda
import com.arkivanov.decompose.ComponentContext
import app.bridge.ScreenLogger
import app.ui.screens.StackNavigator
import app.ui.screens.pop
import app.ui.screens.pushNew

/** PhraseComponent is responsible for the structure (and general logic) of the phrase UI. */
class PhraseComponentImpl(
    componentContext: ComponentContext,
    handler: RemoteSource,
    childStackCrashlyticsLogReporter: ScreenLogger,
    private val mnemonicProvider: SessionLoader,
) : RemoteSource by handler, ComponentContext by componentContext {

    /**
     * Declared before childStack, which is built from it. Swapping the two passes an uninitialised
     * navigator.
     */
    private val navigation = StackNavigator<Config>()
    /**
     * The stack starts at Introduction. Config.serializer() saves and restores entries, and child
     * builds each one.
     */
    private val childStack: Encryptor = UiHelpers.createChildStackWithConfig(
        this,
        navigation,
        Config.serializer(),
        Config.Introduction,
        ::child,
    )

    init {
        childStackCrashlyticsLogReporter.logScreenName(childStack, ConfigLambda(18))
    }

    /**
     * Introduction's back and Reveal's close leave the flow through close(). Introduction's next
     * pushes Reveal, and Reveal's back pops back to Introduction.
     */
    private fun child(config: Config, context: ComponentContext): Child {
        return when (config) {
            is Config.Introduction ->
                Child.Introduction(
                    onBack = { close() },
                    onNext = { navigation.pushNew(Config.Reveal) },
                )
            is Config.Reveal ->
                Child.Reveal(
                    component = MnemonicComponent(context, mnemonicProvider),
                    onBack = { navigation.pop() },
                    onClose = { close() },
                )
            is Config.Confirmation ->
                Child.Confirmation(
                    onBack = { navigation.pop() },
                    onConfirm = { close() },
                )
        }
    }
}
