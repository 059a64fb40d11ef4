package velmerix.stats.events;

import cd.a_2;

/**
 * Every call hands back the same DiscoverEventsSerializer instance.
 */
public final class SessionEventSerializer {

    public final a_2 serializer() {
        return DiscoverEventsSerializer.INSTANCE;
    }
}
