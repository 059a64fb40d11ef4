/*
 * Returns the single OnboardingEventsSerializer instance as this type's kotlinx serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class OnboardingEventsCompanion {

    public final KSerializer serializer() {
        return OnboardingEventsSerializer.INSTANCE;
    }
}
