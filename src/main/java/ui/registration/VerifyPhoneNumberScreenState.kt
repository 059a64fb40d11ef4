/*
 * Groups the entered code, a validity flag for it and a phone number string.
 */
package ui.registration

data class VerifyPhoneNumberScreenState(
    val code: String,
    val isCodeValid: Boolean,
    val phoneNumber: String,
)
