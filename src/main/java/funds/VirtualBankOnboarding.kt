package funds

/**
 * Equality and hashing are derived from the wrapped component alone.
 */
internal data class VirtualBankOnboarding(val component: AddCashComponent) : OnboardingComponent
