// Stands in for the WhatsApp OTP SDK's exception for a code intent that WhatsApp did not send (the SDK is not served).
package exceptions

class InvalidIntentException(message: String) : Exception(message)
