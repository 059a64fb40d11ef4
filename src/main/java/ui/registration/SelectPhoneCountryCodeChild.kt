/*
 * Picker child of the stack with its PhoneNumberComponent; toString reads SelectPhoneCountryCode.
 */
package ui.registration

internal data class SelectPhoneCountryCodeChild(
    override val component: PhoneNumberComponent
) : PermissionRequester {
    override fun toString(): String = "SelectPhoneCountryCode(component=$component)"
}
