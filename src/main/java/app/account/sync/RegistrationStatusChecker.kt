/*
 * Checks whether the registration lookup for an identity disagrees with the local account. A
 * registered address that differs from the stored one counts as a mismatch, and so does having no
 * stored account at all. NotFound means no mismatch, and a failed lookup is returned as a failure.
 */
package app.account.sync

import app.queue.QueueRepository
import app.queue.Registered
import app.queue.NotFound
import app.queue.Failed
import app.flow2.FlowUtils

internal class RegistrationStatusChecker(
    val accountProvider: AccountProvider,
    val registrationService: QueueRepository,
) {
    suspend fun hasMismatchedAccount(identityId: String): Result<Boolean> {
        return when (val res = registrationService.lookup(identityId)) {
            is Registered -> {
                val account = FlowUtils.first(accountProvider.accountFlow)
                if (account != null) {
                    Result.success(res.address != account.address)
                } else {
                    Result.success(true)
                }
            }

            NotFound -> {
                Result.success(false)
            }

            is Failed -> {
                Result.failure(res.exception)
            }
        }
    }
}
