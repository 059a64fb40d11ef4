/*
 * Before passing a verify call through to the wrapped verifier, it issues two sendOtpRequest calls
 * on a CompositeHelper, one for ActionUrl.CONSUMER and then one for ActionUrl.BUSINESS, using the
 * Android Context held by the OTP service; the wrapped verifier's result is returned unchanged.
 */
package mobileauth

import otpapp.OtpApp as ActionUrl
import android.os.Bundle
import devmode.phone.AuthResult
import devmode.phone.CompositeHelper
import devmode.phone.PhoneNumberVerifierExtra
import devmode.phone.VerifierDelegate

public class ConsentAuthProvider(
    private val otpService: OtpService,
    delegate: MiniPayAuthService,
) : VerifierDelegate(delegate) {
    override suspend fun verify(
        state: String,
        bundle: Bundle?,
        activity: PhoneNumberVerifierExtra,
    ): AuthResult {
        // The cast throws ClassCastException unless otpService is a ContextHolder.
        val context = (otpService as ContextHolder)
        val compositeHelper = CompositeHelper(2)
        compositeHelper.sendOtpRequest(context.context, ActionUrl.CONSUMER)
        compositeHelper.sendOtpRequest(context.context, ActionUrl.BUSINESS)
        return wrapped.verify(state, bundle, activity)
    }
}
