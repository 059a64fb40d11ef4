package app.onboarding

import androidx.datastore.preferences.core.edit
import app.account.sync.BackupAccount
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.registration.BackupComponent
import ui.registration.PhoneAction
import ui.registration.PhoneSink

/**
 * Onboarding side: the "Drive full" / "no Drive account" step of the app's Koin names the Google account signed in
 * with (read from the backup prefs as the host's DataSourceAdapter reads it), and "use another account" goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CloudStorageStepJobTest {
    private val koin = GlobalContext.get()

    @Test
    fun stepShowsTheSignedInAccountAndGoesBackToSignIn() = runBlocking {
        val storage = koin.get<BackupStorage>()
        koin.get<BackupPrefsStore>().edit {
            with(BackupPrefsStore) { it.writeBackupAccount(BackupAccount("7", "grace@example.com", "Grace", null), storage.backupAccountConverter) }
        }
        var back = 0
        val account = object : PhoneAction {
            override suspend fun run(): BackupAccount? = AccountLoadAction(storage)()
        }
        val sink = PhoneSink { back++ }
        val component = koin.get<BackupComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry()), sink, account) }

        assertEquals("grace@example.com", withTimeout(5_000) { component.stateValue.first { it.isNotEmpty() } })
        component.clear()
        assertEquals(1, back)
    }
}
