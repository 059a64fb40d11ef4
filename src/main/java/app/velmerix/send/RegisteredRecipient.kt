/*
 * Describes a recipient by phone number, address and optional contact id. The secondary
 * constructor takes a mask of decoded fields and throws when either required bit is unset.
 */
package app.velmerix.send

import app.fees.Address2 as Address
import devmode.phone.maskPhoneNumber
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RegisteredSerializer::class)
data class RegisteredRecipient(
    val phoneNumber: String,
    val address: Address,
    val contactId: String?,
) {
    // Used by RegisteredSerializer: phoneNumber (bit 0) and address (bit 1) are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, phoneNumber: String?, address: Address?, contactId: String?) : this(
        phoneNumber.also { if (3 != (seen and 3)) throwMissingFieldException(seen, 3, RegisteredSerializer.descriptor) }!!,
        address!!,
        contactId,
    )

    /**
     * The phone number is masked, so printed instances do not show it in full.
     */
    override fun toString(): String =
        "Registered(phoneNumber=${maskPhoneNumber(phoneNumber)}, address=$address, contactId=$contactId)"
}
