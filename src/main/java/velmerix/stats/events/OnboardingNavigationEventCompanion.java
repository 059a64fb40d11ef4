/*
 * Returns the single OnboardingNavigationEventSerializer instance as this type's kotlinx
 * serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class OnboardingNavigationEventCompanion {

    public final KSerializer serializer() {
        return OnboardingNavigationEventSerializer.INSTANCE;
    }
}
