package ui.registration

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import devmode.phone.Country

class CountryPickerHandler(
    val viewModel: PhoneNumberComponent2,
): PhoneCallbacks {
    override fun onBack() {
        viewModel.onBack()
    }

    override fun onCountrySelected(country: Country) {
        val state = viewModel.countryCodeState
        // Replaces any typed number with the country's phone code and puts the cursor right after
        // it.
        state.value = state.value.copy(
            selectedCountry = country,
            nationalNumber = TextFieldValue(
                country.phoneCode,
                TextRange(country.phoneCode.length),
            )
        )

        // Clears any earlier error, since the input was just reset.
        viewModel.setError(null)

        onBack()
    }
}
