package app.onboarding

import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.readBackupSecret
import androidx.datastore.preferences.core.edit
import app.account.sync.BackupAccount
import app.velmerix.auth.AuthBackendServer
import app.wallet.AddressCheckUseCase
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import events.EventArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * "secure wallet" on the app's RegistrationComponent makes a new wallet, keeps its mnemonic encrypted with the
 * wallet's address, signs the backend's challenge with it and keeps the token; with no backed-up number registered
 * for the address, the step goes on as a new user (onResult(false, false)).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SecureWalletJobTest {
    private val server = AuthBackendServer()
    private val koin = GlobalContext.get().apply { setProperty("auth.url", server.baseUrl) }
    private val results = mutableListOf<Pair<Boolean, Boolean>>()
    private val listener = object : WalletEventListener {
        override fun onResult(alreadyReady: Boolean, downloadNeeded: Boolean) { results += alreadyReady to downloadNeeded }
        override fun onError(error: EventArgs) {}
    }

    @After
    fun stop() = server.close()

    @Test
    fun securingTheWalletStoresItAndSignsInToTheBackend() = runBlocking {
        // The Google account picked at sign-in is kept first: the backup is written for it.
        val storage = koin.get<BackupStorage>()
        koin.get<BackupPrefsStore>().edit {
            with(BackupPrefsStore) { it.writeBackupAccount(BackupAccount("42", "ada@example.com", "Ada", null), storage.backupAccountConverter) }
        }
        val component = koin.get<RegistrationComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry()), listener) }

        component.onCancel()
        component.state.first { !it.loading && results.isNotEmpty() }

        assertEquals(listOf(false to false), results)
        val prefs = koin.get<BackupPrefsStore>().data.first()
        val wallet = prefs.readBackupSecret()!!
        // The backend handed its token to this wallet's address, and the token is kept for the account.
        val token = server.tokens[wallet.address.hex.lowercase()]
        assertNotNull(token)
        assertEquals(token, prefs[BackupPrefsStore.AUTH_TOKEN_KEY])
        // The backup holds the wallet's mnemonic and no phone number yet; the account keeps the mnemonic encrypted.
        val backup = storage.readBackup().getOrThrow()!!
        assertEquals("", backup.phoneNumber)
        assertEquals(wallet.address, koin.get<AddressCheckUseCase>().checkAddress(backup.mnemonic, (backup.flags and 1) == 1))
        assertNotEquals(backup.mnemonic, wallet.secret.bytes.decodeToString())
    }
}
