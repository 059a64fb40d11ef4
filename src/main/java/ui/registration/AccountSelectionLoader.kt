package ui.registration

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import devmode.phone.Country

internal class AccountSelectionLoader(
  val store: PhoneNumberComponent2,
) {

  suspend fun load() {

    val countryCodes = store.countriesUseCase.getCountries().toImmutableList()

    // With no countries nothing is set, so countryCodeState and phoneNumberState keep their
    // earlier values.
    if (countryCodes.isEmpty()) { return }

    // one country per phone code; a country from DEFAULT_REGIONS replaces an earlier entry
    val finalItemStamps = HashMap<String, Country>().apply {
      for (item in countryCodes) {
        val label = item.getFormattedPhoneCode()
        // When several default regions share a code, the last one in the list wins.
        if (containsKey(label) && !PhoneNumberComponent2.DEFAULT_REGIONS.contains(item.countryCode)) {
          continue
        }
        this[label] = item
      }
    }

    store.countryCodeState = finalItemStamps.toImmutableMap()

    val savedPhoneNumber = store.getSavedPhoneNumber()
    val detectedCountry = store.detectCountry(countryCodes)
    val prefill = store.persistedState.phoneCode
    // Country order: persisted phone code, then the saved number's country code, then the detected
    // country, then findCountry.
    val replaced = prefill?.let { phoneCode -> countryCodes.find { it.phoneCode == phoneCode } }
      ?: savedPhoneNumber?.let { saved -> countryCodes.find { it.phoneCode == saved.countryCode } }
      ?: detectedCountry
      ?: store.findCountry(countryCodes)

    // The persisted number wins; otherwise the saved number loses a leading "0" of its area code,
    // e.g. "030" and "1234" give "301234".
    val phoneNumber = store.persistedState.phoneNumber
      ?: savedPhoneNumber?.let { saved -> saved.number.areaCode.removePrefix("0") + saved.number.localNumber }
      ?: ""
    val phoneCode = replaced?.getFormattedPhoneCode() ?: ""

    // Both cursors are placed at the end of their text.
    store.phoneNumberState.value = EnterPhoneNumberScreenState(
      selectedCountry = replaced,
      phoneCode = TextFieldValue(phoneCode, TextRange(phoneCode.length)),
      phoneNumber = TextFieldValue(phoneNumber, TextRange(phoneNumber.length)),
    )
  }

}
