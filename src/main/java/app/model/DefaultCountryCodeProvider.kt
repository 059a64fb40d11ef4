/*
 * Picks the region for formatting phone numbers: the region of the account's number, unless it is
 * missing or fake, otherwise the resolved country codes.
 */
package app.model

import app.data.AccountInteractor
import app.locale2.GetCountryCodesUseCase
import devmode.phone.PhoneNumbers

class DefaultCountryCodeProvider(
    private val accountPhoneNumberLookup: Callback,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
) {
    suspend fun resolveDefaultCountryCode(): String? {
        val countryCodes = getCountryCodesUseCase()
        val phoneNumber =
            accountPhoneNumberLookup.fetchPhoneNumber()
                ?.takeUnless { PhoneNumbers.isFakeNumber(it) }
        return phoneNumber
            ?.let {
                // The resolved codes are passed here as well, and they are also the fallback when
                // no region is found.
                PhoneNumbers.getRegionCode(it, countryCodes.resolve())
            }
            ?: countryCodes.resolve()
    }
}
