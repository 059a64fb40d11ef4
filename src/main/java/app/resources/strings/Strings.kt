package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/**
 * The What's new screen's feature descriptions (whats_new_description_1..3), and the strings of a dapp contract
 * call's confirm sheet when the decoder gave no description.
 */
object Strings {
    val firstFeatureDescription: Lazy<StringResource> = lazy { StringResourceLoader(22).invoke() as StringResource }
    val secondFeatureDescription: Lazy<StringResource> = lazy { StringResourceLoader(23).invoke() as StringResource }
    val thirdFeatureDescription: Lazy<StringResource> = lazy { StringResourceLoader(24).invoke() as StringResource }

    /** unknown_transaction_message */
    val contractCallSubtitle: Lazy<StringResource> = lazy { StringResourceFactory(0)() as StringResource }

    /** unknown_transaction_action_title */
    val contractCallActionTitle: Lazy<StringResource> = lazy { StringResourceProvider(29)() }
}
