/*
 * Pairs a phone number with a flag for a wallet-creation warning.
 */
package ui.registration

import devmode.phone.PhoneNumber

data class PhoneNumberInUseDialogState(
    val phoneNumber: PhoneNumber,
    val showWalletCreationWarningMessage: Boolean,
)
