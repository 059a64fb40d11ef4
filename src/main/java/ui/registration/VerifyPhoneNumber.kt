/*
 * Stack child for the code screen, carrying its PhoneNumberComponent2.
 */
package ui.registration

internal data class VerifyPhoneNumber(
    override val component: PhoneNumberComponent2
) : PermissionRequester
