// Stands in for the WhatsApp OTP SDK's error kinds for a received code (the SDK is not served).
package errors

/** Why a code broadcast from WhatsApp could not be handed on. */
enum class OtpReceiveError {
    OTP_CODE_NOT_RECEIVED,
    INTENT_IS_NOT_FROM_WHATSAPP,
    GENERIC_EXCEPTION,
}
