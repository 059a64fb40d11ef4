/*
 * Runs one cash-link synchronization for the current account and maps the outcome to a work
 * result: a missing account or backup account fails, and a synchronizer error asks for a retry.
 */
package backup.cashlinks

import app.account.sync.AccountProvider
import constraints.WorkResult
import kotlinx.coroutines.flow.first

class CashLinksSyncRunner(
    private val accountProvider: AccountProvider,
    private val synchronizer: CashLinksSynchronizer
) {
    suspend fun runSynchronization(): WorkResult {
        val currentAccount = accountProvider.accountFlow.first() ?: return WorkResult.Failure
        val backupAccount = currentAccount.backupAccount ?: return WorkResult.Failure
        // Every error from synchronize, whether reading or uploading the backup, becomes Retry
        // rather than Failure.
        return synchronizer.synchronize(backupAccount).fold(
            onSuccess = { WorkResult.Success },
            onFailure = { WorkResult.Retry }
        )
    }
}
