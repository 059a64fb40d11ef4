/*
 * Returns the single OnboardingLocalModeEventSerializer instance as this type's serializer.
 */
package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

public final class SubmitFormEventCompanion {

    public final KSerializer serializer() {
        return OnboardingLocalModeEventSerializer.INSTANCE;
    }
}
