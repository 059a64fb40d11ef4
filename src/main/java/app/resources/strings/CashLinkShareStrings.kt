package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource

/** The "cash_link_missing" string: built by StringResourceSupplier3 (index 6). */
val Res.string.cashLinkMissing: StringResource
    get() = StringResourceSupplier3(6).invoke()

/** The "failed_to_redeem" string: built by StringResourceLoader2 (index 24). */
val Res.string.failedToRedeem: StringResource
    get() = StringResourceLoader2(24).invoke()
