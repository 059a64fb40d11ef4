package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same ShowEmptyPocketsToggledEventSerializer instance.
 */
public final class NavigationStepSerializer {

    public final a_2 serializer() {
        return ShowEmptyPocketsToggledEventSerializer.INSTANCE;
    }
}
