/*
 * Describes a country for phone entry: its code, dial code, optional flag URL and number mask.
 * formattedPhoneCode puts a plus before the dial code, and lazyValue uses that length to cut the
 * dial code off the mask. Equality and hashing cover all four fields.
 */
package devmode.phone

import app.locale.LocaleInfo

class Country(
        val code: String,

        val phoneCode: Int,

        val flagUrl: String?,

        val phoneNumberMask: String,
) {

    /**
     * The mask without its dial code, worked out when first read: a mask shorter than the dial
     * code yields an empty string, so dial code "+44" and mask "+44 0000" give "0000".
     */
    val lazyValue = lazy { phoneNumberMask.takeIf { it.length >= formattedPhoneCode.length }?.drop(formattedPhoneCode.length)?.trim() ?: "" }

    /**
     * Builds a locale from the country code and names that country in the language of the given
     * locale.
     */
    fun getDisplayName(locale: LocaleInfo): String {
        val localeInfo = LocaleInfo(code)
        return localeInfo.locale.getDisplayCountry(locale.locale)
    }

    val formattedPhoneCode: String
        get() = "+$phoneCode"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Country) return false

        if (code != other.code) return false
        if (phoneCode != other.phoneCode) return false
        if (flagUrl != other.flagUrl) return false
        if (phoneNumberMask != other.phoneNumberMask) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + phoneCode
        result = 31 * result + (flagUrl?.hashCode() ?: 0)
        result = 31 * result + phoneNumberMask.hashCode()
        return result
    }

    override fun toString(): String {
        return "Country(code=$code, phoneCode=$phoneCode, flagUrl=$flagUrl, phoneNumberMask=$phoneNumberMask)"
    }

    companion object {
        /**
         * Has code XX, dial code 999 and an empty mask. Because the mask is shorter than "+999",
         * its lazyValue is an empty string.
         */
        val UNKNOWN =
                Country(
                        code = "XX",
                        phoneCode = 999,
                        flagUrl = null,
                        phoneNumberMask = ""
                )
    }
}
