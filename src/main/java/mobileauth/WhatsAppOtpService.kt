package mobileauth

import android.content.Context
import android.content.Intent
import otpapp.OtpApp

/**
 * WhatsApp's side of the one-time-code exchange on this device: a code can go by WhatsApp only when an
 * installed WhatsApp app (consumer or business) takes the code request that ConsentAuthProvider broadcasts.
 */
class WhatsAppOtpService(private val context: Context) {
    fun isWhatsAppInstalled(): Boolean = OtpApp.values().any { app ->
        context.packageManager
            .queryBroadcastReceivers(Intent("com.whatsapp.otp.OTP_REQUESTED").setPackage(app.packageName), 0)
            .isNotEmpty()
    }
}
