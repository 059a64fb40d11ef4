/*
 * Drives the phrase flow: a stack navigation starts at Introduction, each config becomes a child
 * whose callbacks push, pop or call clear(), and the stack is handed to the crash log reporter.
 */
package app.velmerix.phrase

import T9.SessionLoader
import app.crashlytics.ChildStackCrashlyticsLogReporter
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value

/** PhraseComponent is responsible for the structure (and general logic) of the phrase UI. */
class PhraseComponentImpl(
    componentContext: ComponentContext,
    handler: RemoteSource,
    childStackCrashlyticsLogReporter: ChildStackCrashlyticsLogReporter,
    private val mnemonicProvider: SessionLoader,
) : RemoteSource by handler, ComponentContext by componentContext {

    /**
     * Must be declared before childStack, which reads it while initializing.
     */
    private val navigation = StackNavigation<Config>()
    /**
     * Configs are saved with Config.serializer, so the stack survives state restoration; a fresh
     * stack begins with Introduction.
     */
    val childStack: Value<ChildStack<Config, Child>> = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Introduction,
        childFactory = ::child,
    )

    init {
        // Passes the stack and toString as the naming function to the crash log reporter.
        childStackCrashlyticsLogReporter.logScreenName(childStack) { it.toString() }
    }

    /**
     * Introduction's back and Reveal's close leave the flow through clear(). Introduction's next
     * pushes Reveal, and Reveal's back pops back to Introduction.
     */
    private fun child(config: Config, context: ComponentContext): Child {
        // Each Reveal gets a new MnemonicComponent on its own child context, so popping Reveal and
        // pushing it again loads the words again.
        return when (config) {
            is Config.Introduction ->
                Child.Introduction(
                    onBack = { clear() },
                    onNext = { navigation.pushNew(Config.Reveal) },
                )
            is Config.Reveal ->
                Child.Reveal(
                    component = MnemonicComponent(context, mnemonicProvider),
                    onBack = { navigation.pop() },
                    onClose = { clear() },
                )
            is Config.Confirmation ->
                Child.Confirmation(
                    onBack = { navigation.pop() },
                    onConfirm = { clear() },
                )
        }
    }
}
