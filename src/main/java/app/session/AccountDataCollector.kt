/*
 * Called with each pair of app data and account, it copies both into the Home component's state
 * flow and leaves every other state field as it was.
 */
package app.session

import app.account.sync.Account2
import app.account.sync.BackupAccount
import app.appdata.AppData
import app.home.MainComponent
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Writes the app data and the account into the Home state. */
class AccountDataCollector(val component: MainComponent, completion: Continuation<Any?>?, val kind: Int) :
    suspend (AppData, Account2?) -> Unit {
    override suspend fun invoke(appData: AppData, account: Account2?) {
        // StateFlow.update repeats the copy if another writer changed the state in the meantime,
        // so concurrent updates are not lost.
        component._state.update {
            // A null account clears the account and the phone number and counts as no backup. So
            // does an account whose backupAccount equals BackupAccount.EMPTY.
            it.copy(
                hasSentTransaction = appData.hasSentTransaction,
                hasBackup = account != null && account.backupAccount != BackupAccount.EMPTY,
                account = account,
                phoneNumber = account?.phoneNumber,
            )
        }
    }
}
