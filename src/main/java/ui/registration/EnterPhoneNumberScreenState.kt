/*
 * Immutable snapshot of the phone entry screen, from the country and number fields to the choice
 * of verification method.
 */
package ui.registration

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import devmode.phone.Country
import mobileauth.MobileAuthVerificationMethod

/**
 * countryCode defaults to the country's formattedPhoneCode, or to empty text when no country is
 * set, with the cursor collapsed at its end. For example, a three-character code puts the cursor
 * at offset 3. copy() keeps the old countryCode rather than recomputing it when selectedCountry
 * changes.
 */
data class EnterPhoneNumberScreenState(
    val selectedCountry: Country? = null,
    val countryCode: TextFieldValue =
        selectedCountry?.formattedPhoneCode.orEmpty().let { TextFieldValue(it, TextRange(it.length)) },
    val nationalNumber: TextFieldValue = TextFieldValue(),
    val focusNationalNumber: Boolean = false,
    val isLoading: Boolean = false,
    val verificationMethods: List<MobileAuthVerificationMethod> = emptyList(),
    val chosenVerificationMethod: MobileAuthVerificationMethod? = null,
    val isVerificationMethodUserChosen: Boolean = false,
) {
    companion object {
        val DEFAULT = EnterPhoneNumberScreenState()
    }
}
