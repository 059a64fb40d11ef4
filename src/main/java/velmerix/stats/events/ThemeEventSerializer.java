package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same CallaLinEventSerializer instance.
 */
public final class ThemeEventSerializer {

    public final a_2 serializer() {
        return CallaLinEventSerializer.INSTANCE;
    }
}
