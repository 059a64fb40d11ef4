// Stands in for libphonenumber's CountryCodeToRegionCodeMap under a renamed name: hands on to it.
package textlinks

import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap

object TextLinks {
    @JvmStatic
    fun createMap(): Map<Int, List<String>> = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
}
