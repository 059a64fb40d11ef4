/*
 * Swap component entry that carries the RegistrationComponent for the secure wallet screen.
 */
package app.onboarding

data class SecureWallet(
    val component: RegistrationComponent,
) : SwapComponentCallbacks
