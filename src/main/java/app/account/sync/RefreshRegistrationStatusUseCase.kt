package app.account.sync

import androidx.room.util.performSuspending
import app.queue.Failed
import app.queue.NotFound
import app.queue.Registered
import app.queue.QueueRepository
import kotlinx.coroutines.flow.first

/**
 * Use case for refreshing the registration status.
 *
 * This encapsulates the business logic for checking registration status, including:
 * - Looking up the address registered for the phone number
 * - Updating the registration status based on the lookup result
 * - Database transactions for status updates
 */
class RefreshRegistrationStatusUseCase(
    private val accountProvider: AccountProvider,
    private val accountDao: AccountDao,
    private val registrationService: QueueRepository,
) {
    /**
     * Null means no account, a pending registration, or a lookup error; otherwise returns the
     * derived status.
     */
    suspend fun refreshStatus(): RegistrationStatus? {
        val account = accountProvider.accountFlow.first() ?: return null
        // Do not invoke an extra check while the registration is still pending
        if (account.registration.status is PendingRegistration) {
            return null
        }
        val phoneNumber = account.phoneNumberValue

        val nextStatus = when (val result = registrationService.lookup(phoneNumber)) {
            is Failed -> return null
            // No address registered for the number counts as a failed registration.
            NotFound -> FailedStatus
            is Registered -> {
                if (result.address == account.address) {
                    IdleStatus
                } else {
                    // A different registered address is reported with the lookup's message.
                    ErrorStatus(result.publishedOn)
                }
            }
        }
        // Ensure we are in the same account, to avoid race conditions
        val latestAccount = accountProvider.accountFlow.first() ?: return null
        // The account changed during the lookup, so the result is returned but not written to the
        // other account.
        if (account.id != latestAccount.id) return nextStatus
        // Do not overwrite a registration that is pending, to avoid race conditions
        val latestStatus = latestAccount.registration.status
        // Unchanged statuses skip the write. A registration that became pending meanwhile is never
        // overwritten.
        if (nextStatus != latestStatus) {
            if (latestStatus is PendingRegistration) return nextStatus
            // Only the status changes; the stored finish time is kept.
            performSuspending(
                accountDao.database,
                false,
                true,
                RegistrationDatabaseOp(
                    status = nextStatus,
                    estimatedFinishTime = latestAccount.registration.estimatedFinishTime,
                    accountId = latestAccount.id,
                ),
            )
        }
        return nextStatus
    }
}
