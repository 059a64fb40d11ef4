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
