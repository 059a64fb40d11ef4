package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same OnboardingStepEventSerializer instance.
 */
public final class ScreenEventSerializer {

    public final a_2 serializer() {
        return OnboardingStepEventSerializer.INSTANCE;
    }
}
