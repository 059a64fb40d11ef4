/*
 * Wraps a number string, printed as E164, and parses it into a dial code plus national number.
 * Parsing returns null whenever no region code is found or the national part cannot be read.
 */
package devmode.phone

import com.google.i18n.phonenumbers.NumberParseException
import kotlinx.serialization.Serializable

@Serializable
inline class PhoneNumber(val value: String) {
    override fun toString(): String {
      return describe(value)
    }
    companion object {
        fun describe(value: String): String = "E164(value=$value)"
        fun parse(value: String): StructuredPhoneNumber? {
            val regionCode = value.getRegionCode() ?: return null
            // Fake numbers never go through the library parser, and they always get a leading-zero
            // count of 0.
            val nationalNumber = if (value.isFakeNumber()) {
                // Skip the 4-character prefix of fake numbers
                value.drop(4)
                    .toLongOrNull()
                    ?.let { ActionState(it, 0) }
            } else {
                // With a null default region, the library only parses numbers written in
                // international form. The zero count comes from the number itself, else 1 for an
                // Italian leading zero, else 0.
                try {
                    PhoneNumbers.phoneUtil.parse(value, null)
                } catch (e: NumberParseException) {
                    null
                }?.let { phoneNumber ->
                    ActionState(
                        phoneNumber.nationalNumber,
                        if (phoneNumber.hasNumberOfLeadingZeros()) phoneNumber.numberOfLeadingZeros else if (phoneNumber.isItalianLeadingZero) 1 else 0
                    )
                }
            } ?: return null
            // The dial code comes from the region code, not from the parsed number.
            return StructuredPhoneNumber(regionCode.getCountryCode(), nationalNumber)
        }
    }
}
