/*
 * Plugin-serialized container for three optional onboarding event lists (step, navigation and
 * local mode), each of which may hold null entries.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingEvents(
    val onboardingStepEvents: List<OnboardingStepEvent?>? = null,
    val onboardingNavigationEvents: List<OnboardingNavigationEvent?>? = null,
    val onboardingLocalModeEvents: List<OnboardingLocalModeEvent?>? = null,
)
