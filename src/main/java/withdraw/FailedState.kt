/*
 * Failed payment-method state with a required error message and a snackbar message that may be
 * null; toString prints both.
 */
package withdraw

import app.strings.ErrorMessage

internal data class FailedState(
    val error: ErrorMessage,
    val snackBarError: ErrorMessage?,
) : PaymentMethodState {
    override fun toString() =
        buildString {
            append("Failed(error=")
            append(error)
            append(", snackBarError=")
            append(snackBarError)
            append(")")
        }
}
