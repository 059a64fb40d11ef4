package app.onboarding

import app.account.sync.Account
import app.account.sync.AccountProvider
import app.flow.DerivedFlow
import app.mnemonic.MnemonicComponent
import app.wallet.CallaLinMapper
import app.wallet.DecryptMnemonicUseCase
import kotlinx.coroutines.flow.first
import com.arkivanov.decompose.ComponentContext

// Mode 0 loads the backup and returns its mnemonic, or an empty string when the load
// fails or the backup has none.
// Any other mode takes the first account from the account flow, decrypts its registration
// bytes and returns the decrypted value, or an empty string when decryption fails.
internal class SessionLoader(
    @JvmField val dataProvider: ComponentContext,
    @JvmField val mode: Int,
) : T9.SessionLoader {
    override suspend fun load(): String {
        // Mode 0 requires dataProvider to be an AccountOnboardingComponent; the cast throws
        // otherwise.
        if (this.mode == 0) {
            val retryContinuation: RetryContinuation =
                (dataProvider as AccountOnboardingComponent).getKoin().get<RetryContinuation>()
            val result = retryContinuation.loadBackup()
            // A failed load and a backup without a mnemonic both yield the same empty string.
            return result.getOrNull()?.mnemonic ?: ""
        } else {
            val component = dataProvider as MnemonicComponent
            val accountProvider: AccountProvider = component.getKoin().get<AccountProvider>()
            // Suspends until the account flow emits, then takes only that first account.
            val account: Account = DerivedFlow(accountProvider.accountFlow, 2).first()
            val registration = account.registration
            val decryptor: DecryptMnemonicUseCase = component.getKoin().get<DecryptMnemonicUseCase>()
            // Throws if the bound use case is not a CallaLinMapper.
            val decrypted = (decryptor as CallaLinMapper).decrypt(registration.bytes)
            return decrypted.getOrDefault("")
        }
    }
}
