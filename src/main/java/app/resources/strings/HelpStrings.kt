package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource

/** The "faq" string: built by StringResourceLoader2 (index 28). */
val Res.string.faq: StringResource
    get() = StringResourceLoader2(28).invoke()

/** The "contact_support" string: built by StringResourceProvider4 (index 13). */
val Res.string.support: StringResource
    get() = StringResourceProvider4(13).invoke()

/** The "report" string: built by StringResourceProvider9 (index 0). */
val Res.string.report: StringResource
    get() = StringResourceProvider9(0).invoke()

/** The "error_screen_message" string: built by StringResourceFactory5 (index 24). */
val Res.string.error_screen_message: StringResource
    get() = StringResourceFactory5(24).invoke()

/** The "invalid_address" string: built by StringResourceFactory5 (index 22). */
val Res.string.invalidAddress: StringResource
    get() = StringResourceFactory5(22).invoke()

/** The "invalid_checksum" string: built by StringResourceFactory5 (index 25). */
val Res.string.checksumMismatch: StringResource
    get() = StringResourceFactory5(25).invoke()

/** The "invalid_amount" string: built by StringResourceFactory5 (index 23). */
val Res.string.amountRequired: StringResource
    get() = StringResourceFactory5(23).invoke()

/** The "exceed_balance" string: built by StringResourceLoader2 (index 8). */
val Res.string.insufficientBalance: StringResource
    get() = StringResourceLoader2(8).invoke()
