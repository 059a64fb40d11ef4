package funds

import app.cashback.AddCashComponent

/**
 * Equality and hashing are derived from the wrapped component alone. toString drops the Wrapper
 * suffix and prints as VirtualBankOnboarding(component=...).
 */
internal data class VirtualBankOnboardingWrapper(val component: AddCashComponent) : OnboardingComponent {
    override fun toString() = "VirtualBankOnboarding(component=$component)"
}
