package app.velmerix.send

import app.fees.Address2 as Address
import devmode.phone.maskPhoneNumber
import kotlinx.serialization.Serializable

@Serializable
data class RegisteredRecipient(
    val phoneNumber: String,
    val address: Address,
    val contactId: String?,
) {
    /**
     * The phone number goes through maskPhoneNumber before printing; address and contactId print
     * unchanged.
     */
    override fun toString(): String =
        "Registered(phoneNumber=${maskPhoneNumber(phoneNumber)}, address=$address, contactId=$contactId)"
}
