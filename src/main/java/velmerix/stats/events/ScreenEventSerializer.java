/*
 * Companion of OnboardingStepEvent. serializer() returns OnboardingStepEventSerializer.INSTANCE on
 * every call.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class ScreenEventSerializer {

    public final KSerializer serializer() {
        return OnboardingStepEventSerializer.INSTANCE;
    }
}
