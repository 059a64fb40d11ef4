/*
 * Picker screen state: the filtered countries, the live query field and the selected country's
 * code.
 */
package ui.registration

import androidx.compose.ui.text.input.TextFieldValue
import devmode.phone.Country
import kotlinx.collections.immutable.ImmutableList

internal data class SelectPhoneCountryCodeState(
    val results: ImmutableList<Country>,
    val query: TextFieldValue,
    val selectedCountryCode: String,
)
