/*
 * Swap component entry that carries the PhoneNumberComponent2 used for phone number registration.
 */
package app.onboarding

import ui.registration.PhoneNumberComponent2

internal data class RegisterPhoneNumber(
    val component: PhoneNumberComponent2,
) : SwapComponentCallbacks
