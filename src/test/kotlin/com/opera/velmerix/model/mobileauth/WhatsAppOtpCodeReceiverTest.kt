/*
 * Sends the WhatsApp OTP broadcast to the app's own package, runs the main looper so the manifest
 * receiver handles it, then takes the first Result from the OtpHandler's results flow. The
 * broadcast carries a PendingIntent under "_ci_" whose creator package is the sender the receiver
 * checks.
 */
package com.opera.velmerix.model.mobileauth

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import exceptions.InvalidIntentException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import otp.ExchangeRateCode
import otp.OtpHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** WhatsApp's code broadcast reaches the manifest receiver, which checks the sender and hands the code on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WhatsAppOtpCodeReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The same OtpHandler from the app's Koin context that the receiver hands codes to, so its
     * results flow shows what the receiver did.
     */
    private val handler = GlobalContext.get().get<OtpHandler>()

    private fun broadcast(sender: String, code: String?): Result<Any?> {
        val creator = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // Robolectric's shadow sets the PendingIntent's creator package, which is what the
        // receiver reads as the broadcast's sender.
        shadowOf(creator).setCreatorPackage(sender)
        val intent = Intent("com.whatsapp.otp.OTP_RETRIEVED").setPackage(app.packageName).putExtra("_ci_", creator)
        if (code != null) intent.putExtra("code", code)
        app.sendBroadcast(intent)
        // Idling the main looper delivers the queued broadcast before the flow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // first() suspends until the handler emits, so the test hangs rather than fails if the
        // receiver emits nothing.
        return runBlocking { handler.results.results.first() }
    }

    @Test
    fun aCodeFromWhatsAppReachesTheHandler() {
        assertEquals(Result.success(ExchangeRateCode("123456", "WHATSAPP_TOP_UP")), broadcast("com.whatsapp.w4b", "123456"))
    }

    @Test
    fun anotherSenderOrAMissingCodeIsReportedAsAFailure() {
        assertTrue(broadcast("com.example.other", "123456").exceptionOrNull() is InvalidIntentException)
        // The WhatsApp sender passes the sender check, so a missing code fails with
        // IllegalArgumentException rather than InvalidIntentException.
        assertTrue(broadcast("com.whatsapp", null).exceptionOrNull() is IllegalArgumentException)
    }
}
