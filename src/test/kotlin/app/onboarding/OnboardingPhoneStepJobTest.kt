/*
 * Secures a wallet through the app's RegistrationComponent, then registers a phone number through
 * PhoneNumberComponent2 against AuthBackendServer and LookupServer, both started by the test. The
 * steps must run in this order: a backup account is stored first, the wallet step must finish
 * before registration, and only then does the stored backup secret hold the address that
 * registration queues. The test checks that exactly one queue submission carries that address. It
 * also checks that AccountProvider emits an account holding the phone number, that address, a
 * pending registration and the token that the auth server issued for the address.
 */
package app.onboarding

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationState
import app.crashlytics.ChildStackCrashlyticsLogReporter
import app.onboarding.BackupPrefsStore.BackupPrefsHelpers.readBackupSecret
import app.queue.localHost
import app.velmerix.auth.AuthBackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import devmode.phone.AuthToken
import events.EventArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import mobileauth.MobileAuthVerificationMethod
import mobileauth.MobileAuthVerificationType
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import queueserver.LookupServer
import ui.registration.PhoneListener
import ui.registration.PhoneNumberComponent2

/**
 * Onboarding side: once the number is verified, the onboarding's phone step (app.onboarding.PhoneNumberComponent
 * as the app's Koin builds it) queues the address of the wallet secured before for that number and stores the
 * account with the pending registration and the wallet's backend token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingPhoneStepJobTest {
    /**
     * Both servers start when the instance is built and are closed in stop().
     */
    private val server = AuthBackendServer()
    private val queue = LookupServer()
    /**
     * The auth URL property and the Interceptor module are set before any component below is
     * resolved from Koin, so those components see them.
     */
    private val koin = GlobalContext.get().apply {
        setProperty("auth.url", server.baseUrl)
        loadModules(listOf(module {
            single<Interceptor> { Interceptor { chain -> if (chain.request().url.host == "127.0.0.1") chain.proceed(chain.request()) else localHost(queue.authority).intercept(chain) } }
        }))
    }
    private val secured = mutableListOf<Boolean>()

    @After
    fun stop() {
        server.close()
        queue.close()
    }

    @Test
    fun verifiedNumberQueuesTheSecuredWalletAndStoresTheAccount() = runBlocking {
        // Sets a fixed ANDROID_ID in Robolectric's secure settings before the components that read
        // from this content resolver are built.
        Settings.Secure.putString(koin.get<Context>().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val storage = koin.get<BackupStorage>()
        // The account must be stored before the wallet step, as in the other onboarding tests.
        koin.get<BackupPrefsStore>().edit {
            with(BackupPrefsStore) { it.writeBackupAccount(BackupAccount("42", "ada@example.com", "Ada", null), storage.backupAccountConverter) }
        }
        val wallet = koin.get<RegistrationComponent> {
            parametersOf(DefaultComponentContext(LifecycleRegistry()), object : WalletEventListener {
                override fun onResult(alreadyReady: Boolean, downloadNeeded: Boolean) { secured += alreadyReady }
                override fun onError(error: EventArgs) {}
            })
        }
        // The test drives the wallet step through onCancel.
        wallet.onCancel()
        // Both conditions are needed: loading can be false before the step starts, so the wait
        // also requires a reported result.
        wallet.state.first { !it.loading && secured.isNotEmpty() }
        val phone = koin.get<PhoneNumberComponent2> {
            val listener = object : PhoneListener {
                override fun onStart() {}
                override fun onSent(eventArgs: EventArgs?) {}
                override fun onCancel() {}
                override fun onFinish() {}
                override fun onHide() {}
            }
            parametersOf(DefaultComponentContext(LifecycleRegistry()), listener, false, ChildStackCrashlyticsLogReporter())
        }

        val method = MobileAuthVerificationMethod("SMS", MobileAuthVerificationType.MOBILE_AUTH)
        // getOrThrow makes any registration failure fail the test here.
        phone.register(method, "+254700000001", AuthToken("+254700000001", "mobile_auth", "t0k3n")).getOrThrow()

        // The address comes from the stored backup secret, so it is the wallet secured above.
        val address = koin.get<BackupPrefsStore>().data.first().readBackupSecret()!!.address
        // single() also asserts that exactly one submission reached the queue server.
        assertEquals(address.toHexString(), queue.submissions.single()["account"]!!.jsonPrimitive.content)
        // Waits for the first non-null account, since the flow may emit null first.
        val account = koin.get<AccountProvider>().accountFlow.first { it != null }!!
        assertEquals("+254700000001", account.phoneNumber)
        assertEquals(address, account.address)
        assertEquals(RegistrationState(PendingRegistration("sub-1"), -1L), account.registration)
        // The server's tokens are keyed by lowercase hex, so the address is lowercased for the
        // lookup.
        assertEquals(server.tokens[address.hex.lowercase()], account.authToken)
    }
}
