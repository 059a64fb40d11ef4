/*
 * Merges cash links in both directions between the local store and a drive backup file.
 * synchronize builds a backup repository for the given account, snapshots local links as burner
 * wallets, reads the remote backup, saves wallets found only remotely and uploads the union when
 * it differs from the remote copy. The mutex serializes calls, so overlapping syncs cannot
 * interleave their reads and writes.
 */
package backup.cashlinks

import app.backup.DriveBackupRepository
import app.backup.Failure
import app.backup.Success
import app.account.sync.BackupAccount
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
    private val mutex = Mutex()

    suspend fun synchronize(backupAccount: BackupAccount): kotlin.Result<Unit> = mutex.withLock {
        // The provider must be CashLinksFileProviderImpl; any other implementation throws
        // ClassCastException.
        val fileProvider = cashLinksFileProvider as CashLinksFileProviderImpl
        val pageSource = DriveBackupRepository(
            fileProvider.context,
            fileProvider.dispatchers,
            "cashlinks",
            PlatformAdapter(),
            backupAccount,
            fileProvider.developerRepository
        )

        // Takes the first combined emission and tags every local link with the current network's
        // chain id.
        val local = combine(
            localCashLinksProvider.cashLinksRepository.cashLinksFlow,
            localCashLinksProvider.netProvider.networkFlow
        ) { links, network -> CashLinksBackup(links.map { BurnerWallet(it.mnemonic, network.chainId) }.toSet()) }.first()

        // A null success value means no backup exists yet; any non-Success result is cast to
        // Failure and its cause returned.
        val cashLinksBackup = when (val result = pageSource.get()) {
            is Success -> result.value as CashLinksBackup?
            else -> return@withLock kotlin.Result.failure((result as Failure).cause)
        }
        // Set union: local {A} and remote {A, B} merge to {A, B}, so B is saved locally and
        // nothing is uploaded because merged equals the remote set.
        val merged = if (cashLinksBackup == null) {
            local
        } else {
            CashLinksBackup(local.burnerWallets + cashLinksBackup.burnerWallets)
        }
        // Only the wallets that are not stored locally yet get saved
        cashLinksSaver.saveLinks(CashLinksBackup(merged.burnerWallets - local.burnerWallets))
        // A null remote never equals merged, so the first sync for an account always uploads.
        if (cashLinksBackup == merged) {
            return@withLock kotlin.Result.success(Unit)
        }
        when (val result = pageSource.loadPage(merged)) {
            is Success -> kotlin.Result.success(Unit)
            else -> kotlin.Result.failure((result as Failure).cause)
        }
    }
}
