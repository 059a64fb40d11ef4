/*
 * Formats phone numbers and maps them to regions and country codes through a CompositeHelper.
 * Numbers starting with "+999" are treated as fake: they bypass the helper and map to region "XX",
 * which getCountryCode maps back to 999.
 */
package devmode.phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneNumbers {
    val phoneUtil: CompositeHelper = CompositeHelper(PhoneNumberUtil.getInstance())

    fun formatE164 (number: String, regionCode: String?): String? {
        // Keeps digits and '+' only, so "+1 (555) 010-0000" becomes "+15550100000" before the fake
        // check.
        val phoneNumber = stripNonDigits(number)
        if (isFakeNumber(phoneNumber)) {
            return phoneNumber
        }
        return phoneUtil.formatNumber(phoneNumber, PhoneFormat.E164, regionCode, false)
    }

    fun formatInternational (number: String): String? {
        return phoneUtil.formatNumber(number, PhoneFormat.INTERNATIONAL, null, true)
    }

    /**
     * The fake check runs on the number exactly as given, without stripping, so a fake number must
     * already begin with "+999".
     */
    fun getRegionCode (number: String, preferredRegion: String?): String? {
        if (isFakeNumber(number)) {
            return "XX"
        }
        return phoneUtil.getRegionCodeForNumber2(number, preferredRegion)
    }

    fun getCountryCode (code: String): Int {
        if (code == "XX") {
            return 999
        }
        return phoneUtil.getCountryCodeForRegion(code)
    }

    fun isFakeNumber (phoneNumber: String): Boolean {
        return phoneNumber.startsWith("+999")
    }

    /**
     * Unlike stripNonDigits, this also drops '+', so "+49 30" gives "4930".
     */
    fun digitsOnly(number: String): String = number.filter { it.isDigit() }

    fun stripNonDigits(number: String): String {
        val builder = StringBuilder()
        for (char in number) {
            if (char.isDigit() || char == '+') {
                builder.append(char)
            }
        }
        return builder.toString()
    }
}
