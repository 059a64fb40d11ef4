/*
 * Lists the onboarding steps and gives them one serializer, built once in the companion under the
 * schema's OnboardingStep name; serializer() returns that same instance on every call.
 */
package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/** A step of the onboarding, one a screen, as the onboarding analytics report it. */
enum class OnboardingStep {
    STARTED,
    DIGITAL_DOLLAR,
    SIGN_IN,
    BACKUP_FOUND,
    SECURE_WALLET,
    DRIVE_NO_ACCOUNT,
    DRIVE_FULL,
    ENTER_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER,
    NOTIFICATION_PERMISSION;

    companion object {
        /**
         * The suppression lets the code call createSimpleEnumSerializer, which is internal to
         * kotlinx.serialization; entries keeps declaration order, which sets each step's index in
         * the descriptor.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private val serializer: KSerializer<OnboardingStep> = createSimpleEnumSerializer(
            "com.opera.velmerix.model.stats.schema.events.OnboardingEvents.OnboardingStep",
            entries.toTypedArray(),
        )

        fun serializer(): KSerializer<OnboardingStep> = serializer
    }
}
