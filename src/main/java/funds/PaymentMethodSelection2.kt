/*
 * Onboarding child holding a payment method selection component. toString shows it as
 * PaymentMethodSelection.
 */
package funds

import app.cashback.PaymentMethodSelectionComponent

data class PaymentMethodSelection2(
    val component: PaymentMethodSelectionComponent,
) : OnboardingComponent {
    override fun toString(): String = "PaymentMethodSelection(component=$component)"
}
