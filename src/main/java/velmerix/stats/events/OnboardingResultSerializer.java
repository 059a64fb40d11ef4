package velmerix.stats.events;

import kotlin.Lazy;
import cd.a_2;

/**
 * Unwraps OnboardingStepResult.serializerLazy. The cast assumes it holds an a_2.
 */
public final class OnboardingResultSerializer {

    public final a_2 serializer() {
        return (a_2) ((Lazy) OnboardingStepResult.serializerLazy).getValue();
    }
}
