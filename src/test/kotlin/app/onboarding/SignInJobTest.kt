/*
 * Runs BackupRestoreComponent.signInFlow twice with the same account against a DriveServer and a
 * MobileAuthServer: first when no backup exists, then after a backup is saved through
 * BackupFileProvider. WalletActions appends a label for each callback to steps, so the route each
 * run takes can be checked. The first run must call onToggle with true and store the mobile auth
 * credential and tokens in DataStoreHolder. The second run must call onDone and leave
 * BackupStorage holding a backup equal to the saved one.
 */
package app.onboarding

import app.account.sync.BackupAccount
import app.backup.Backup
import app.backup.BackupFileProvider
import app.backup.DriveBackupRepository
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import drive.DriveServer
import events.EventArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mobileauth.DataStoreHolder
import mobileauth.MobileAuthServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Once a Google account is picked, the app's BackupRestoreComponent logs in to mobile auth with it and looks
 * for a Drive backup: none leads on to new-account creation, one is restored (kept encrypted) and leads to BackupFound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInJobTest {
    private val drive = DriveServer()
    private val auth = MobileAuthServer()
    /**
     * The mobile auth URL property is set before BackupRestoreComponent is resolved, so the
     * component is built with it.
     */
    private val koin = GlobalContext.get().apply { setProperty("mobileauth.production.url", auth.baseUrl) }
    private val account = BackupAccount("ada@example.com", "ada@example.com", "Ada", null)
    private val steps = mutableListOf<String>()
    private val actions = object : WalletActions {
        override fun onFailure(artifact: EventArgs) { steps += "failure" }
        override fun onDone() { steps += "backup found" }
        override fun onToggle(storedAtNewAddress: Boolean?) { steps += "no backup, large=$storedAtNewAddress" }
        override fun onCancel() { steps += "cancel" }
        override fun onItem(hint: LegalLinkInformation) {}
        override fun onRetry() {}
    }

    @After
    fun stop() {
        drive.close()
        auth.close()
    }

    @Test
    fun signInLogsInAndGoesToNewAccountOrToTheFoundBackup() = runBlocking {
        // rootUrl is assigned before the component is built and stays set after this test.
        DriveBackupRepository.rootUrl = drive.rootUrl
        val component = koin.get<BackupRestoreComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry()), actions) }

        component.signInFlow(account)
        // The first run reaches only the no-backup callback, with the flag true.
        assertEquals(listOf("no backup, large=true"), steps)
        val tokens = koin.get<DataStoreHolder>().dataStore.data.first()
        assertEquals("ada@example.com", tokens.credential)
        assertTrue(tokens.accessToken.isNotEmpty() && tokens.refreshToken.isNotEmpty())

        val backup = Backup(mnemonic = "abandon ability able", phoneNumber = "+254700000001", timeStamp = 1_700_000_000_000L)
        // The backup is saved for the same account, so the second sign-in finds it.
        koin.get<BackupFileProvider>().createBackupStore(account).save(backup)
        component.signInFlow(account)
        // last() is used because steps still holds the entry from the first run.
        assertEquals("backup found", steps.last())
        // Equality with the saved backup shows that the copy kept in BackupStorage reads back to
        // the same values.
        assertEquals(backup, koin.get<BackupStorage>().readBackup().getOrThrow())
    }
}
