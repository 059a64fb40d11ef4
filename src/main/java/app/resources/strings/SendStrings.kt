package app.resources.strings

import org.jetbrains.compose.resources.StringResource

/** The strings of a dapp transaction's confirm sheet when the decoder gave no description. */
object SendStrings {
    /** send_confirmation_title */
    fun resource(): StringResource = StringResourceSupplier(10)()

    /** send_transaction_action_title */
    val lazyResource: Lazy<StringResource> = lazy { StringResourceLoader3(8)() as StringResource }
}
