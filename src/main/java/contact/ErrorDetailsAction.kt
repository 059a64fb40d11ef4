package contact

import browser.ErrorMessage

/** The snackbar's details action: hands the error message to [onDetails]. */
class ErrorDetailsAction(
    @Suppress("UNUSED_PARAMETER") label: Int,
    private val onDetails: (ErrorMessage) -> Unit,
    private val message: ErrorMessage,
) : () -> Unit {
    override fun invoke() = onDetails(message)
}
