// Stands in for the WhatsApp OTP SDK's client type (not served): the consumer and business WhatsApp apps, each with its package name.
package otpapp

import whatsapp.Address2

enum class OtpApp(val packageName: String) {
    CONSUMER(Address2.apps[0].packageName),
    BUSINESS(Address2.apps[1].packageName),
}
