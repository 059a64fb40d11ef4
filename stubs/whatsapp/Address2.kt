// Stands in for the WhatsApp OTP SDK's list of WhatsApp client apps (consumer and business) and their package names (the SDK is not served).
package whatsapp

/** The WhatsApp apps that may send a one-time code. */
object Address2 {
    class App(val packageName: String)

    @JvmField
    val apps: Array<App> = arrayOf(App("com.whatsapp"), App("com.whatsapp.w4b"))
}
