/*
 * Names the two outcomes of an onboarding step and holds their single serializer, made once in the
 * companion and returned by serializer().
 */
package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/** Whether an onboarding step succeeded. */
enum class OnboardingStepResult {
    SUCCESS,
    FAIL;

    companion object {
        /**
         * The suppression reaches the internal createSimpleEnumSerializer.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private val serializer: KSerializer<OnboardingStepResult> = createSimpleEnumSerializer(
            "com.opera.velmerix.model.stats.schema.events.OnboardingEvents.OnboardingStepResult",
            entries.toTypedArray(),
        )

        fun serializer(): KSerializer<OnboardingStepResult> = serializer
    }
}
