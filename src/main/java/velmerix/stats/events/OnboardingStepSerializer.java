package velmerix.stats.events;

import kotlin.Lazy;
import cd.a_2;

/**
 * Unwraps OnboardingStep.serializerLazy. The cast assumes it holds an a_2.
 */
public final class OnboardingStepSerializer {

    public final a_2 serializer() {
        return (a_2) ((Lazy) OnboardingStep.serializerLazy).getValue();
    }
}
