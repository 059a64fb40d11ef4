package velmerix.stats.events

import kotlinx.serialization.Serializable

/** The local-currency mode choice made during onboarding (OnboardingEvents.OnboardingLocalModeEvent of the schema). */
@Serializable(with = OnboardingLocalModeEventSerializer::class)
data class OnboardingLocalModeEvent(
    val localModeActive: Boolean? = null,
    val localModeSelectedCurrency: String? = null,
    val localModeSwitchInteraction: Boolean? = null,
)
