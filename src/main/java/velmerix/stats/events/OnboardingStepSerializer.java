package velmerix.stats.events;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Unwraps OnboardingStep.serializerLazy. The cast assumes it holds an KSerializer.
 */
public final class OnboardingStepSerializer {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) OnboardingStep.serializerLazy).getValue();
    }
}
