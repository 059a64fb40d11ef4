package ui.registration

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import devmode.phone.Country

internal class CountryPickerHandler(
    val viewModel: PhoneNumberComponent2,
): PhoneCallbacks {
    override fun onStart() {
        viewModel.checkRegistrationStatus()
    }

    override fun onRequest(country: Country) {
        val state = viewModel.countryCodeState
        // Shows the country's phone code in the code field and puts the cursor right after it; the
        // typed national number stays.
        state.value = state.value.copy(
            selectedCountry = country,
            countryCode = TextFieldValue(
                country.formattedPhoneCode,
                TextRange(country.formattedPhoneCode.length),
            )
        )

        // Clears any earlier error, since the country just changed.
        viewModel.setError(null)

        onStart()
    }
}
