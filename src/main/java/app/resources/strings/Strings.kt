package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The strings of a dapp contract call's confirm sheet when the decoder gave no description. */
object Strings {
    /** unknown_transaction_message */
    val contractCallSubtitle: Lazy<StringResource> = lazy { StringResourceFactory(0)() as StringResource }

    /** unknown_transaction_action_title */
    val contractCallActionTitle: Lazy<StringResource> = lazy { StringResourceProvider(29)() }
}
