package app.account.sync

import androidx.room.util.performSuspending
import app.queue.QueueRepository
import app.queue.QueueState
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first

/**
 * Use case for fetching the registration status and updating it in the database.
 *
 * This encapsulates the business logic for registration status updates, including:
 * - Fetching the current account
 * - Checking the registration status with the queue
 * - Updating the database with the new status
 */
class UpdateRegistrationStatusUseCase(
    private val accountProvider: AccountProvider,
    private val accountDao: AccountDao,
    private val registrationService: QueueRepository,
) {
    /**
     * Fetches the latest registration status and updates the account state.
     *
     * @return the updated [RegistrationState], the current one if the status could not be
     * retrieved, or null if no account exists.
     */
    suspend fun execute(): RegistrationState? {
        val account = accountProvider.accountFlow.first() ?: return null
        val currentRegistration = account.registration
        
        // If already in a final state, no need to check
        if (currentRegistration.status !is PendingRegistration) {
            return currentRegistration
        }
        
        // The check above guarantees this cast cannot fail; a smart cast doesn't apply to another
        // object's property.
        val id = (currentRegistration.status as PendingRegistration).id
        // On failure nothing is written and the pending state is returned unchanged, so the worker
        // retries later.
        val status = registrationService.fetchStatus(id).getOrElse {
            Logger.d(it, "UpdateRegistrationStatusUseCase") { "Failed to retrieve registration queue status." }
            return currentRegistration
        }
        
        val nextStatus = when (status.status) {
            // Still queued keeps the same PendingRegistration, including its submission id.
            QueueState.Queued -> currentRegistration.status
            QueueState.Completed -> IdleStatus
            QueueState.Failed -> FailedStatus
            QueueState.Rejected -> RejectedStatus
        }
        
        // -1 means pending without a usable estimate, and 0 means no longer pending. E.g. 90 s
        // left at now = 1_000_000 ms gives 1_090_000.
        val estimatedFinishTime: Long =
            if (nextStatus is PendingRegistration) {
                status.estimatedSeconds?.takeIf { it >= 0 }?.let { 
                    System.currentTimeMillis() + it * 1000 
                } ?: -1
            } else {
                0
            }

        // Runs the update as a write inside a transaction.
        performSuspending(
            accountDao.database,
            false,
            true,
            RegistrationDatabaseOp(
                status = nextStatus,
                estimatedFinishTime = estimatedFinishTime,
                accountId = account.id,
            ),
        )

        return RegistrationState(status = nextStatus, estimatedFinishTime = estimatedFinishTime)
    }
}
