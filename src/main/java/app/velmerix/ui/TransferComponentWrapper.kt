package app.velmerix.ui

import app.onboarding.AccountOnboardingComponent

/**
 * Wraps the account onboarding component.
 */
class TransferComponentWrapper(
    val component: AccountOnboardingComponent,
) : StackChild
