package app.resources.strings

import app.resources.Res
import org.jetbrains.compose.resources.StringResource

/** The amount errors of the withdraw screen: an amount that does not parse, and one above the balance. */
object CallaLinStringsAlt {
    /** invalid_amount */
    val invalidAmount: StringResource get() = Res.string.amountRequired

    /** exceed_balance */
    val exceededResource: StringResource get() = Res.string.insufficientBalance
}
