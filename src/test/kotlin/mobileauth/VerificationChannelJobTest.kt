/*
 * Points the app's global Koin graph at a MobileAuthServer that offers three backend methods, then
 * asks the MobileAuthVerificationRepository for a country's methods and for each method's
 * verifier. The first test checks that only the known, device-supported method is kept. It checks
 * that this method's verifier sends a code that the server records in its outbox. It also checks
 * that, once the server is closed, the outcome differs by country. The second test registers a
 * receiver with Robolectric's package manager, and with it the WhatsApp method is kept as well.
 */
package mobileauth

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import devmode.phone.Country
import devmode.phone.PhoneNumberVerifierExtra
import devmode.phone.WaitingForCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The verification channels the app's Koin graph offers for a country, and the verifier each one gets. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VerificationChannelJobTest {
    /**
     * Each pair is a method id and a backend type name, and the test expects the kept methods in
     * this order.
     */
    private val server = MobileAuthServer(methods = listOf("sms" to "MOBILE_AUTH", "wa" to "WHATSAPP_TOP_UP", "mail" to "EMAIL"))
    /**
     * The property is set as the test class is built, before either test resolves the repository
     * from Koin; GlobalContext.get() throws unless a Koin application has already started.
     */
    private val koin = GlobalContext.get().apply { setProperty("mobileauth.production.url", server.baseUrl) }
    private val kenya = Country("KE", 254, null, "+254 ### ######")

    @After
    fun stop() = server.close()

    @Test
    fun knownCountryGetsTheSupportedBackendMethodsAndUnknownTheFallbackAlone() = runBlocking {
        val channels = koin.get<MobileAuthVerificationRepository>()
        // No WhatsApp on the device, and EMAIL is no type the app knows.
        val methods = channels.getVerificationMethods(kenya).getOrThrow()
        assertEquals(listOf(MobileAuthVerificationMethod("sms", MobileAuthVerificationType.MOBILE_AUTH, null, 6)), methods)

        val extra = PhoneNumberVerifierExtra(Robolectric.buildActivity(Activity::class.java).get())
        assertTrue(channels.verifierFor(methods[0]).verify("+254700000001", null, extra) is WaitingForCode)
        // The code is stored under the full number, and its six characters match the length 6 in
        // the expected method above.
        assertEquals(6, server.outbox.getValue("+254700000001").length)
        assertTrue(channels.verifierFor(MobileAuthVerificationMethod("wa", MobileAuthVerificationType.WHATSAPP_TOP_UP)) is ConsentAuthProvider)
        assertTrue(channels.verifierFor(fallbackVerificationMethod) is NativePhoneNumberVerifier)

        // With the backend gone, an unknown country still gets the fallback: it asks nothing.
        server.close()
        assertEquals(listOf(fallbackVerificationMethod), channels.getVerificationMethods(Country.UNKNOWN).getOrThrow())
        // Kenya's methods need the closed server, so the Result is a failure rather than the
        // fallback list.
        assertTrue(channels.getVerificationMethods(kenya).isFailure)
    }

    @Test
    fun whatsAppIsOfferedWhereAWhatsAppAppTakesCodeRequests() = runBlocking {
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.otp.OtpRequestReceiver")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addReceiverIfNotPresent(whatsApp)
            // With this receiver and its filter registered, the repository keeps WHATSAPP_TOP_UP;
            // the first test has neither, so it gets sms alone.
            addIntentFilterForReceiver(whatsApp, IntentFilter("com.whatsapp.otp.OTP_REQUESTED"))
        }
        val methods = koin.get<MobileAuthVerificationRepository>().getVerificationMethods(kenya).getOrThrow()
        // EMAIL still drops out, and the kept types follow the server's method order.
        assertEquals(listOf(MobileAuthVerificationType.MOBILE_AUTH, MobileAuthVerificationType.WHATSAPP_TOP_UP), methods.map { it.type })
    }
}
