/*
 * Supplies a suspending PhoneAction that fetches BackupStorage from the component's Koin container
 * and returns whatever AccountLoadAction yields, which may be a null BackupAccount.
 */
package app.onboarding

import app.account.sync.BackupAccount
import ui.registration.PhoneAction
import kotlinx.coroutines.withContext

// Both kinds run AccountLoadAction on the retry component's dispatcher.
internal class DataSourceAdapter(@JvmField val source: AccountOnboardingComponent, @JvmField val kind: Int) : PhoneAction
{
    override suspend fun run(): BackupAccount? {
        when (kind) {
            0 -> {
                val retry = source.getKoin().get<BackupStorage>()
                // withContext suspends the caller until the load finishes on the storage's default
                // dispatcher, then returns its result unchanged.
                return withContext(retry.dispatchers.defaultDispatcher) { AccountLoadAction(retry)() }
            }
            else -> {
                val retry = source.getKoin().get<BackupStorage>()
                return withContext(retry.dispatchers.defaultDispatcher) { AccountLoadAction(retry)() }
            }
        }
    }
}
