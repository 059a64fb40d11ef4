package app.handlers

import app.ixvovex.RegistrationComponent

/**
 * Completion handler of a job. Kind 20: the QR screen's delayed status update finished, so the
 * component no longer holds a job to cancel.
 */
internal class OnCompletion(
    val target: Any?,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as RegistrationComponent).variable = null
    }
}
