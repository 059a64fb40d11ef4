/*
 * Loads the country options, keeps one country per formatted phone code in store.pendingRequests,
 * then picks a selected country and a national number and publishes them as the screen state. The
 * country is chosen in order: the stored state's code, the saved number's code, the detected
 * country, then findCountry.
 */
package ui.registration

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import devmode.phone.Country
import devmode.phone.CountryOptionsLambda

internal class AccountSelectionLoader(
  val store: PhoneNumberComponent2,
) {

  suspend fun load() {

    val countryCodes = CountryOptionsLambda(store.getCountriesUseCase)().toImmutableList()

    // An empty list returns early, so pendingRequests and countryCodeState keep their earlier
    // values.
    if (countryCodes.isEmpty()) { return }

    // one country per phone code; a country from DEFAULT_REGIONS replaces an earlier entry
    val finalItemStamps = HashMap<String, Country>().apply {
      for (item in countryCodes) {
        val label = item.formattedPhoneCode
        // Example: two countries share "+1"; a later one replaces the first only if its code is in
        // DEFAULT_REGIONS, otherwise the later one is skipped.
        if (containsKey(label) && !PhoneNumberComponent2.DEFAULT_REGIONS.contains(item.code)) {
          continue
        }
        this[label] = item
      }
    }

    store.pendingRequests = finalItemStamps.toImmutableMap()

    // Both lookups run even when the prefill code already matches a country.
    val savedPhoneNumber = store.loadCountryCodes()
    val detectedCountry = store.detectCountry(countryCodes)
    val prefill = store.storedState.countryCode
    // The prefill and saved codes are compared with phoneCode, not formattedPhoneCode; a code that
    // matches no country falls through to the next source.
    val replaced = prefill?.let { phoneCode -> countryCodes.find { it.phoneCode == phoneCode } }
      ?: savedPhoneNumber?.let { saved -> countryCodes.find { it.phoneCode == saved.countryCode } }
      ?: detectedCountry
      ?: store.findCountry(countryCodes)

    // The persisted number wins; otherwise the saved national number without its leading zeros,
    // e.g. "030 1234" gives "301234".
    val phoneNumber = store.storedState.nationalNumber
      ?: savedPhoneNumber?.let { saved -> saved.nationalNumber.number.toString() }
      ?: ""
    // With no country found, the code field is empty.
    val phoneCode = replaced?.formattedPhoneCode ?: ""

    // TextRange(length) puts the cursor at the end of each field.
    store.countryCodeState.value = EnterPhoneNumberScreenState(
      selectedCountry = replaced,
      countryCode = TextFieldValue(phoneCode, TextRange(phoneCode.length)),
      nationalNumber = TextFieldValue(phoneNumber, TextRange(phoneNumber.length)),
    )
  }

}
