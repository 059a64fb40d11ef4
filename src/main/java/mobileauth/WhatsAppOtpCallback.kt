/*
 * Turns each OTP callback into a failure result that is published to the receiver's handler.
 */
package mobileauth

import errors.OtpReceiveError as OtpResult
import com.opera.velmerix.model.mobileauth.WhatsAppOtpCodeReceiver
import java.util.function.BiConsumer

internal class WhatsAppOtpCallback(private val receiver: WhatsAppOtpCodeReceiver) : BiConsumer<OtpResult?, Exception?> {
    override fun accept(command: OtpResult?, buttons: Exception?) {
        // Every call publishes a failure, and with no exception the result's text is wrapped in an
        // IllegalArgumentException.
        val error = buttons ?: IllegalArgumentException("Got WhatsApp error: $command")
        receiver.otpHandler.results.publish(Result.failure<Any?>(error))
    }
}
