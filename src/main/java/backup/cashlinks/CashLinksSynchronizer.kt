package backup.cashlinks

import app.backup.DriveBackupRepository
import app.backup.Failure
import app.backup.Result
import app.account.sync.BackupAccount
import app.home.CombineSuspendLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import support.PlatformAdapter

class CashLinksSynchronizer(
    private val localCashLinksProvider: LocalCashLinksProvider,
    private val cashLinksFileProvider: CashLinksFileProvider,
    cashLinksMerger: CashLinksMerger,
    private val cashLinksSaver: CashLinksSaver
) {
    /**
     * Serializes runs so two syncs never interleave their read, merge and write steps.
     */
    private val mutex = Mutex()

    suspend fun synchronize(backupAccount: BackupAccount): kotlin.Result<Unit> = mutex.withLock {
        // Requires the Impl provider, because the cast throws for any other implementation.
        val fileProvider = cashLinksFileProvider as CashLinksFileProviderImpl
        val pageSource = DriveBackupRepository(
            fileProvider.context,
            fileProvider.dispatchers,
            "cashlinks",
            PlatformAdapter(),
            backupAccount,
            fileProvider.developerRepository
        )

        // Local snapshot is the first combined value of stored links and current network.
        val local = combine(
            localCashLinksProvider.cashLinksRepository.cashLinksFlow,
            localCashLinksProvider.netProvider.networkFlow,
            CombineSuspendLambda()
        ).first()

        // On failure nothing is saved or written; the cause is returned.
        val cashLinksBackup = when (val result = pageSource.deletePage()) {
            is Result.Success -> result.value
            is Failure -> return@withLock kotlin.Result.failure(result.cause)
        }
        // A null backup means there is no remote copy yet, so local alone is the merged set.
        val merged = if (cashLinksBackup == null) {
            local
        } else {
            CashLinksBackup(local.burnerWallets + cashLinksBackup.burnerWallets)
        }
        // Only the wallets that are not stored locally yet get saved
        cashLinksSaver.saveLinks(CashLinksBackup(merged.burnerWallets - local.burnerWallets))
        // If the backup already equals the merged set, there is nothing new to write.
        if (cashLinksBackup == merged) {
            return@withLock kotlin.Result.success(Unit)
        }
        when (val result = pageSource.loadPage(merged)) {
            is Result.Success -> kotlin.Result.success(Unit)
            is Failure -> kotlin.Result.failure(result.cause)
        }
    }
}
