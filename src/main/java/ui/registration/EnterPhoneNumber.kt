/*
 * Child instance of the registration stack, carrying its PhoneNumberComponent2.
 */
package ui.registration

internal data class EnterPhoneNumber(
    override val component: PhoneNumberComponent2
) : PermissionRequester
