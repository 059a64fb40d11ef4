/*
 * Handles the broadcast that carries a WhatsApp one-time code. It first checks that the intent
 * came from one of the known WhatsApp packages, then forwards the code to the OTP handler tagged
 * as a WhatsApp top-up verification. Each failure path reports an error kind through a callback
 * built for this receiver instead of throwing.
 */
package com.opera.velmerix.model.mobileauth

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.java.KoinJavaComponent
import errors.OtpReceiveError
import exceptions.InvalidIntentException
import otp.ExchangeRateCode
import otp.OtpHandler
import mobileauth.MobileAuthVerificationType
import mobileauth.WhatsAppOtpCallback
import whatsapp.Address2
import java.util.Arrays

class WhatsAppOtpCodeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val callback = WhatsAppOtpCallback(this)
        try {
            if (!intent.isFromWhatsApp()) throw InvalidIntentException("Invalid Intent")
            when (val code = intent.getStringExtra("code")) {
                // A missing code extra is reported as not received, and the OTP handler is not
                // called.
                null -> callback.accept(OtpReceiveError.OTP_CODE_NOT_RECEIVED, null)
                else -> otpHandler.onOtpCodeReceived(
                    ExchangeRateCode(
                        code,
                        MobileAuthVerificationType.WHATSAPP_TOP_UP.value,
                    ),
                )
            }
        } catch (exception: InvalidIntentException) {
            callback.accept(OtpReceiveError.INTENT_IS_NOT_FROM_WHATSAPP, exception)
        } catch (exception: Exception) {
            callback.accept(OtpReceiveError.GENERIC_EXCEPTION, exception)
        }
    }

    internal val otpHandler: OtpHandler by lazy {
        KoinJavaComponent.get(OtpHandler::class.java)
    }

    // The sender attaches a PendingIntent whose creator package identifies the sending app.
    private fun Intent.isFromWhatsApp(): Boolean {
        val pendingIntent = getParcelableExtra<PendingIntent>("_ci_")
        // An absent PendingIntent fails the check at once; otherwise its creator package must
        // equal one of the listed package names.
        return pendingIntent != null && Arrays.stream(Address2.apps)
            .map { app -> app.packageName }
            .anyMatch { it == pendingIntent.creatorPackage }
    }
}
