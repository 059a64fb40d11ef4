/*
 * Runs PhoneNumberComponent2 end to end under Robolectric against three local HTTP servers:
 * MobileAuthServer issues and records codes, LookupServer records queue submissions and
 * DriveServer receives the backup. The component is an anonymous subclass whose hooks skip stored
 * numbers and attestation and record what completeRegistration gets. The component's work runs on
 * coroutines and the main looper, so waitFor follows each step and idles the looper until the
 * needed state appears. The steps must come in order: preselection, picker, country, number,
 * method lookup, code request, wrong code, right code.
 */
package ui.registration

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.text.input.TextFieldValue
import app.account.sync.BackupAccount
import app.account.sync.PendingRegistration
import app.account.sync.RegistrationState
import app.account.sync.RegistrationStatusChecker
import app.backup.Backup
import app.backup.BackupWithAccount
import app.backup.DriveBackupRepository
import app.fees.Address2
import app.queue.localHost
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import devmode.phone.Country
import devmode.phone.PhoneNumberVerifierExtra
import devmode.phone.StructuredPhoneNumber
import drive.DriveServer
import events.EventArgs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.jsonPrimitive
import mobileauth.MobileAuthServer
import mobileauth.MobileAuthVerificationType
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import queueserver.LookupServer

/**
 * A number entered after picking Kenya in the country picker gets a code from the mobile-auth stand-in; a wrong code
 * keeps the code screen with an error, the right one verifies the number, writes the Drive backup and queues the wallet
 * address on the backend queue, ending in the Registering stage with the queue id handed to the subclass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PhoneRegistrationJobTest {
    private val auth = MobileAuthServer()
    private val queue = LookupServer()
    private val drive = DriveServer()
    /**
     * Both the property and the extra Interceptor module go onto the global Koin when the test
     * class is built, before the component resolves its clients.
     */
    private val koin = GlobalContext.get().apply {
        setProperty("mobileauth.production.url", auth.baseUrl)
        // The wallet backend's host is the queue stand-in; the other stand-ins are already local.
        loadModules(listOf(module {
            single<Interceptor> { Interceptor { chain -> if (chain.request().url.host == "127.0.0.1") chain.proceed(chain.request()) else localHost(queue.authority).intercept(chain) } }
        }))
    }
    /**
     * fetchAttestationToken returns this address, and the queue submission must carry its hex form
     * as account.
     */
    private val address = Address2.fromHex("00000000000000000000000000000000000000ab")
    private val account = BackupAccount("ada@example.com", "ada@example.com", "Ada", null)
    /**
     * Listener callbacks are appended in order; the last assertion expects finish alone, so a back
     * or cancel step would fail the test.
     */
    private val steps = mutableListOf<String>()
    private val registered = mutableListOf<RegistrationState>()
    private val listener = object : PhoneListener {
        override fun onStart() { steps += "back" }
        override fun onSent(eventArgs: EventArgs?) {}
        override fun onCancel() { steps += "cancel" }
        override fun onFinish() { steps += "finish" }
        override fun onHide() {}
    }

    @After
    fun stop() {
        auth.close()
        queue.close()
        drive.close()
    }

    /**
     * Polls condition, idling the main looper each round so posted work runs, with a 10 ms sleep
     * between rounds; after 30 seconds check throws IllegalStateException with the message "no"
     * plus what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePickedCountrysNumberIsVerifiedAndItsAddressQueued() {
        // The root URL is static, so it is set before the component exists and the backup is
        // written to DriveServer.
        DriveBackupRepository.rootUrl = drive.rootUrl
        // The installation id the queue submission carries (a device always has one).
        Settings.Secure.putString(koin.get<Context>().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Every koin.get() argument is resolved by type from the global graph, so the Interceptor
        // module loaded above takes part.
        val component = object : PhoneNumberComponent2(
            DefaultComponentContext(LifecycleRegistry()), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), { "" },
            koin.get(), koin.get(), listener, RegistrationStatusChecker(koin.get(), koin.get()), true, koin.get(),
        ) {
            override fun storePhoneNumber(number: String?) {}
            override suspend fun loadCountryCodes(): StructuredPhoneNumber? = null
            override suspend fun fetchAttestationToken() = Result.success(address)
            // Records the state and reports success; the test later expects exactly one entry.
            override suspend fun completeRegistration(id: String, phoneRegistrationData: RegistrationState): Result<Unit> {
                registered += phoneRegistrationData
                return Result.success(Unit)
            }
            // Builds the backup from the number being registered, with a fixed mnemonic and
            // timestamp, paired with the test account.
            override suspend fun requestCode(phoneNumber: String) =
                Result.success(BackupWithAccount(Backup(mnemonic = "abandon ability able", phoneNumber = phoneNumber, timeStamp = 1_700_000_000_000L), account))
            override fun configName(config: PhoneScreen) = config.toString()
            // Forces the picker on, and filterCountries keeps every country, so KE is in the list.
            override fun shouldShowCountryPicker() = true
            override suspend fun filterCountries(list: ImmutableList<Country>) = list
        }
        // The device's region (Robolectric's en-US) is preselected first.
        waitFor("preselected country") { component.countryCodeState.value.selectedCountry?.code == "US" }

        component.openCountryPicker()
        // The cast reaches the picker's own component and fails if the picker child is not the
        // active one.
        val picker = (component.stateHolder.value.active.instance as SelectPhoneCountryCodeChild).component
        waitFor("country list") { picker.countries.value.isNotEmpty() }
        // single throws if KE is missing or listed twice; choosing it returns to number entry,
        // which is checked next.
        picker.onRequest(picker.countries.value.single { it.code == "KE" })
        assertTrue(component.stateHolder.value.active.instance is EnterPhoneNumber)
        // Writes the national number straight into the state flow; with KE's prefix 254 it forms
        // +254700000001, the outbox key used below.
        component.countryCodeState.update { it.copy(nationalNumber = TextFieldValue("700000001")) }
        // All three conditions are needed so the test waits until KE, not the preselected US, has
        // finished loading and has a chosen method.
        waitFor("Kenya's verification methods") {
            component.countryCodeState.value.run { selectedCountry?.code == "KE" && !isLoading && chosenVerificationMethod != null }
        }
        assertEquals(MobileAuthVerificationType.MOBILE_AUTH, component.countryCodeState.value.chosenVerificationMethod?.type)

        // Next (the entry screen's button lambda) asks for a code with the chosen method.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhoneLambdaA(component.countryCodeState.value, component, PhoneNumberVerifierExtra(activity), 0).invoke()
        waitFor("code screen") { component.stateHolder.value.active.instance is VerifyPhoneNumber }
        // requireNotNull fails at once if no code was sent for the full number.
        val code = requireNotNull(auth.outbox["+254700000001"])

        // For a digit code, each digit goes up by one and 9 wraps to 0, so 123909 becomes 234010:
        // same length, always different.
        component.updateSmsCode(code.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        waitFor("wrong-code error") { component.errorFlow.value != null }
        // A wrong code keeps both the WaitingForCode state and the code screen, so the right code
        // can still be entered.
        assertTrue(component.screenFlow.value is WaitingForCode)
        assertTrue(component.stateHolder.value.active.instance is VerifyPhoneNumber)

        component.updateSmsCode(code)
        waitFor("registration") { "finish" in steps }
        assertTrue(component.screenFlow.value is Registering)
        // Exactly one RegistrationState reached completeRegistration, carrying
        // PendingRegistration("sub-1") and -1L.
        assertEquals(listOf(RegistrationState(PendingRegistration("sub-1"), -1L)), registered)
        // single fails if the address was queued zero times or more than once.
        val submission = queue.submissions.single()
        assertEquals("+254700000001", submission["phoneNumber"]!!.jsonPrimitive.content)
        assertEquals(address.toHexString(), submission["account"]!!.jsonPrimitive.content)
        // cid must equal the ANDROID_ID written at the start of the test.
        assertEquals("a1b2c3d4e5f60718", submission["cid"]!!.jsonPrimitive.content)
        assertEquals(listOf("finish"), steps)
    }
}
