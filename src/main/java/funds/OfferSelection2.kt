/*
 * Onboarding child wrapping a cashback component. toString prints it as OfferSelection.
 */
package funds

import app.cashback.CashbackComponent

data class OfferSelection2(
    val component: CashbackComponent,
) : OnboardingComponent {
    override fun toString(): String = "OfferSelection(component=$component)"
}
