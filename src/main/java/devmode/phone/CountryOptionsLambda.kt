/*
 * Builds the country list for a phone country picker from the phone-number library's supported
 * regions. Each region becomes an entry with its dial code, flag URL and a mobile input mask. The
 * regions are sorted by code and appended after an optional unknown entry. Finally, a fixed set of
 * region codes is dropped, plus CN and RU when configured.
 */
package devmode.phone

import app.currency.CountryFlagUrls
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryOptionsLambda(private val dependencies: CountryPickerDependencies) {

    operator fun invoke(): List<Country> = buildList {
        if (dependencies.configuration.enabled) {
            // Added before the regions so that it stays first, because the sort below only orders
            // the mapped regions before they are appended.
            add(Country.UNKNOWN)
        }
        PhoneNumbers.phoneUtil.supportedRegions
            .mapNotNull { countryCode ->
                val regionCode = countryCode.uppercase(Locale.ROOT)
                // Throws IllegalStateException if the library ever returns a region code that is
                // not already upper-case.
                check(regionCode == countryCode)

                when (regionCode) {
                    "XX" -> if (dependencies.configuration.enabled) Country.UNKNOWN else null
                    else -> Country(
                            code = regionCode,
                            phoneCode = regionCode.getCountryCode(),
                            flagUrl = CountryFlagUrls.countryFlagUrl(regionCode),
                            // Example number with every digit replaced by 0
                            phoneNumberMask = PhoneNumbers.phoneUtil
                                .getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
                                ?.let { PhoneNumbers.phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
                                ?.replace("\\d".toRegex(), "0")
                                .orEmpty(),
                    )
                }
            }
            .sortedWith(compareBy { it.code })
            .toCollection(this)

        val excludedCountryCodes = buildSet {
            addAll(
                listOf(
                    "AF", "DZ", "BD", "BO", "BY", "CU", "EG", "ET", "HK", "IR", "IQ", "MO", "LY",
                    "NP", "KP", "MK", "PK", "QA", "SD", "SY", "SA", "TN", "UA"
                )
            )
            if (dependencies.configuration.excludeChinaAndRussia) {
                add("CN")
                add("RU")
            }
        }.toList()
        // Runs over the whole built list, so the leading unknown entry is removed too if its code
        // is in the set.
        removeAll { it.code in excludedCountryCodes }
    }
}
