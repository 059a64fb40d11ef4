package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same ViewImpressionEventSerializer instance.
 */
public final class ImpressionEventSerializer {

    public final a_2 serializer() {
        return ViewImpressionEventSerializer.INSTANCE;
    }
}
