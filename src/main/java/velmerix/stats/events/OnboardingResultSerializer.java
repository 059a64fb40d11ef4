package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Unwraps OnboardingStepResult.serializerLazy. The cast assumes it holds an KSerializer.
 */
public final class OnboardingResultSerializer {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) OnboardingStepResult.serializerLazy).getValue();
    }
}
