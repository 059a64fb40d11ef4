/*
 * Onboarding child that only holds a slot callbacks holder component.
 */
package funds

import app.velmerix.ui.SlotCallbacksHolder

data class StableCoinInformationChild(
    val component: SlotCallbacksHolder,
) : OnboardingComponent
