package velmerix.stats.events;

import kotlinx.serialization.KSerializer;

/**
 * Every call hands back the same CallaLinEventSerializer instance.
 */
public final class ThemeEventSerializer {

    public final KSerializer serializer() {
        return CallaLinEventSerializer.INSTANCE;
    }
}
