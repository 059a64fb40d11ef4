/*
 * Serializable stack configuration for the country picker, carrying the code of the country to
 * mark, or null when none is selected.
 */
package ui.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.registration.PhoneNumberComponent.Config.SelectPhoneCountryCode")
public data class SelectedCountryCodeConfig(
    val selectedCountryCode: String?
) : PhoneScreen {
    override fun toString(): String = "SelectPhoneCountryCode(selectedCountryCode=$selectedCountryCode)"
}
