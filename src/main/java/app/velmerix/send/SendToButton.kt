/*
 * A component for a phone number; its id is "send-to:" plus the phone, and its label is the phone.
 */
package app.velmerix.send

data class SendToButton(val phone: String) : Component {
    val idKey = "send-to:$phone"
    override val id get() = idKey
    private val lazyId = lazy {
        phone
    }

    override val label: CharSequence get() = phone
}
