package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same StealthModeToggledEventSerializer instance.
 */
public final class RampEventSerializer {

    public final a_2 serializer() {
        return StealthModeToggledEventSerializer.INSTANCE;
    }
}
