package app.account.sync

import app.worker.RegistrationUpdateResult
import co.touchlab.kermit.Logger

class RegistrationStatusWorker(
    private val updateRegistrationStatusUseCase: UpdateRegistrationStatusUseCase,
    private val registrationFailedNotificationPoster: RegistrationFailedNotificationPoster,
) {
    /**
     * Fetches the latest registration status and updates the account state.
     *
     * @return [RegistrationUpdateResult.Retry] while the registration is still
     * [PendingRegistration], [RegistrationUpdateResult.NoAccount] if there is no account, and
     * [RegistrationUpdateResult.Done] once the registration has finished.
     */
    suspend fun updateRegistration(): RegistrationUpdateResult {
        // Null from the use case means there is no account, so there is nothing to poll.
        val status = updateRegistrationStatusUseCase.execute() ?: return RegistrationUpdateResult.NoAccount
        // Still pending, including when the queue fetch failed, since the use case then returns
        // the unchanged pending state.
        if (status.status is PendingRegistration) {
            logger.d { "Registration still pending, retrying soon..." }
            return RegistrationUpdateResult.Retry
        }
        logger.d { "Registration finished with status: ${status.status}" }
        // Only non-pending statuses reach this point; isFinal alone decides whether the
        // notification is posted.
        if (status.isFinal) {
            registrationFailedNotificationPoster.postRegistrationFailedNotification()
        }
        return RegistrationUpdateResult.Done
    }

    private val logger = Logger.withTag("UpdateRegistration")
}
